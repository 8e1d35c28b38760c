/*
 * Click listener shared by two buttons of a view-activity fragment, with the behaviour chosen by
 * the type given at construction. Type 0 opens a name dialog and sends the entered text to
 * ActivityTitleUpdater. Any other type looks two fragments up the tree for a MapsFragment. If it
 * finds one, it starts exploring, resets the map mode to DEFAULT and launches
 * SelectActivityCoroutine with the selected plan. Otherwise it only logs an exception.
 */
package app.activity;
import viewgroup.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityBinding;
import app.map.tasks.MapMode;
import app.plans.edit.PlanDialogs;
import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.plans.activity.ViewActivityFragment;

public final class ActivityClickListener implements View.OnClickListener {
    public final ViewActivityFragment fragment;
    /**
     * 0 means edit the name. Every other value takes the start-exploring branch.
     */
    public final int type;

    public ActivityClickListener(ViewActivityFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
        case 0: {
            ViewActivityFragment viewFragment = fragment;
            Context requireContext = viewFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ActivityBinding binding = viewFragment.binding;
            if (binding != null) {
                // The dialog is prefilled from dateText's current text, not from the plan's title.
                PlanDialogs.showNameDialog(requireContext, binding.dateText.getText().toString(), "Edit name", new ActivityTitleUpdater(viewFragment));
            } else {
                // A null binding throws before any dialog is shown.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return;
        }
        default: {
            ViewActivityFragment viewFragment = fragment;
            Fragment outerFragment;
            Object obj;
            // Only the grandparent counts. A missing parent gives null, and the branch below then
            // treats it as having no map.
            Fragment parentFragment = viewFragment.getParentFragment();
            if (parentFragment != null) {
                outerFragment = parentFragment.getParentFragment();
            } else {
                outerFragment = null;
            }
            // Any grandparent that is not a MapsFragment is handled the same as none.
            if (outerFragment instanceof MapsFragment) {
                obj = outerFragment;
            } else {
                obj = null;
            }
            if (obj != null) {
                ((MapsFragment) obj).startExploring();
                // The plan is read before the coroutine is launched and may be null. It is passed
                // on as is.
                ActivityPlan plan = viewFragment.getActivityViewModel().selectedPlan.getValue();
                viewFragment.getMapViewModel().setMapActionMode(MapMode.DEFAULT);
                viewFragment.getMapViewModel();
                FragmentActivity requireActivity = viewFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // This runs on the activity's lifecycle scope, so the job is tied to the activity
                // rather than to this fragment and is cancelled when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(requireActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectActivityCoroutine(plan, viewFragment, null));
                return;
            }
            // No MapsFragment was found, so nothing changes on screen. Only the exception is
            // logged.
            CoroutineScopeKt.logException(new Exception("START EXPLORING CLICK NOT WORKING IN VIEW ACTIVITY FRAGMENT"));
            return;
        }
        }
    }
}
