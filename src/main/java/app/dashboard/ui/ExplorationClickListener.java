/*
 * One click listener class serving several buttons of the exploration sheet; the action code fixed
 * at construction picks the branch on every click. The photo branch checks connectivity and
 * sign-in before opening the system picker. The two destructive branches only show a confirmation
 * dialog whose confirm button hands off to ExplorationDialogListener, and the rename branch opens
 * a name dialog whose result goes to ExplorationNameHandler.
 */
package app.dashboard.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.databinding.ExplorationSheetBinding;
import app.map.tasks.DismissDialogListener;
import app.plans.edit.PlanDialogs;
import app.util2.NetworkUtils;
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment;

import java.util.Objects;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;

// 0: add photos, 1: remove photos, 2: delete exploration, other: rename.
public final class ExplorationClickListener implements View.OnClickListener {
    public final int action;
    public final ExplorationFragment fragment;

    /**
     * Note the argument order: fragment first, then action code.
     */
    public ExplorationClickListener(ExplorationFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.action) {
            case 0:
                ExplorationFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                // i works as a flag: it is 1 only when a context exists and ensureInternet reports
                // a connection; with no context or no connection the click does nothing here.
                if (context != null && (NetworkUtils.ensureInternet(context))) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    // Throws NullPointerException if the view model's userRepository is null,
                    // before the sign-in check runs.
                    Objects.requireNonNull(fragment.getExplorationViewModel().userRepository);
                    // Sign-in is judged by FirebaseAuth's current user, not by the repository.
                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                        // The picker is asked for both images and videos; the selection comes back
                        // through photoPickerLauncher's callback.
                        fragment.photoPickerLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE));
                        return;
                    }
                    Toast.makeText(fragment.requireContext(), "Must be logged-in.", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 1:
                ExplorationFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached when
                // clicked.
                MaterialAlertDialogBuilder m = new MaterialAlertDialogBuilder(fragment2.requireContext(), 0).setTitle("Remove photos");
                m.setMessage("Are you sure?");
                // Action 1 lands in ExplorationDialogListener's default branch, which removes
                // photos.
                m.setPositiveButton("Delete", new ExplorationDialogListener(fragment2, 1));
                m.setNegativeButton(android.R.string.cancel, DismissDialogListener.explorationDismissAlt);
                m.show();
                return;
            case 2:
                ExplorationFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                MaterialAlertDialogBuilder m2 = new MaterialAlertDialogBuilder(fragment3.requireContext(), 0).setTitle("Delete Exploration");
                m2.setMessage("Are you sure?");
                // Action 0 selects the path-deletion branch of ExplorationDialogListener.
                m2.setPositiveButton("Delete", new ExplorationDialogListener(fragment3, 0));
                m2.setNegativeButton(android.R.string.cancel, DismissDialogListener.explorationDismiss);
                m2.show();
                return;
            default:
                ExplorationFragment fragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Context requireContext = fragment4.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ExplorationSheetBinding explorationSheetBinding = fragment4.binding;
                if (explorationSheetBinding != null) {
                    // The dialog is prefilled with the title currently shown; the entered name
                    // goes to ExplorationNameHandler.
                    PlanDialogs.showNameDialog(requireContext, explorationSheetBinding.titleText.getText().toString(), "Edit name", new ExplorationNameHandler(fragment4));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
