package app.dashboard.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.databinding.ExplorationSheetBinding;
import app.map.tasks.DismissDialogListener;
import app.plans.edit.PlanDialogs;
import app.util2.AppUtils;
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment;

import java.util.Objects;

// 0: add photos, 1: remove photos, 2: delete exploration, other: rename.
public final class ExplorationClickListener implements View.OnClickListener {
    public final int action;
    public final ExplorationFragment fragment;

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
                int i2 = ExplorationFragment.initialIndex;
                b0.j_2.k(fragment, "this$0");
                Context context = fragment.getContext();
                // A missing context or a failed AppUtils.ensureInternet check ends the click with
                // no message from this method.
                if (context != null && (AppUtils.ensureInternet(context))) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    // This fails fast if the view model has no authRepository, before login is
                    // checked.
                    Objects.requireNonNull(fragment.getExplorationViewModel().authRepository);
                    // When t7.e.G().f is non-null the photo picker opens; otherwise the login
                    // toast is shown instead.
                    if (t7.e.G().f != null) {
                        fragment.photoPickerLauncher.a(d6.k9_2.d());
                        return;
                    }
                    Toast.makeText(fragment.requireContext(), "Must be logged-in.", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 1:
                ExplorationFragment fragment2 = this.fragment;
                int i3 = ExplorationFragment.initialIndex;
                b0.j_2.k(fragment2, "this$0");
                // Remove photos uses dialog action 1, which ExplorationDialogListener handles in
                // its default branch.
                g7.b_2 m = new g7.b_2(fragment2.requireContext(), 0).setTitle("Remove photos");
                m.a.f = "Are you sure?";
                m.m("Delete", new ExplorationDialogListener(fragment2, 1));
                m.k(DismissDialogListener.explorationDismissAlt);
                m.g();
                return;
            case 2:
                ExplorationFragment fragment3 = this.fragment;
                int i4 = ExplorationFragment.initialIndex;
                b0.j_2.k(fragment3, "this$0");
                g7.b_2 m2 = new g7.b_2(fragment3.requireContext(), 0).setTitle("Delete Exploration");
                m2.a.f = "Are you sure?";
                // Click action 2 maps to dialog action 0, the delete branch; the two numbering
                // schemes differ.
                m2.m("Delete", new ExplorationDialogListener(fragment3, 0));
                m2.k(DismissDialogListener.explorationDismiss);
                m2.g();
                return;
            default:
                ExplorationFragment fragment4 = this.fragment;
                int i5 = ExplorationFragment.initialIndex;
                b0.j_2.k(fragment4, "this$0");
                Context requireContext = fragment4.requireContext();
                b0.j_2.j(requireContext, "requireContext()");
                ExplorationSheetBinding explorationSheetBinding = fragment4.binding;
                if (explorationSheetBinding != null) {
                    // The current title text is the starting value, and the entered name goes to
                    // ExplorationNameHandler.
                    PlanDialogs.showNameDialog(requireContext, explorationSheetBinding.titleText.getText().toString(), "Edit name", new ExplorationNameHandler(fragment4));
                    return;
                } else {
                    // Reached only when binding is null, and the method then never returns
                    // normally.
                    b0.j_2.v("binding");
                    throw null;
                }
        }
    }
}
