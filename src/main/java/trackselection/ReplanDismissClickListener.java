package trackselection;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.location.utils.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel;
import uk.co.dalnovan.ui.plans.trip.active.replan.ReplanFragment;

/**
 * Dismiss button of the replan panel: remembers today's stop and hides the panel.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class ReplanDismissClickListener implements View.OnClickListener {
    public final ReplanFragment target;

    public ReplanDismissClickListener(ReplanFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        ReplanFragment replanFragment = target;
        ActiveTripViewModel viewModel = replanFragment.getActiveTripViewModel();

        Trip trip0 = viewModel.trip.getValue();
        if (trip0 != null) {
            Stop stop = trip0.getTodaysStop();
            if (stop != null) {
                String title = stop.getTitle();
                if (title != null) {
                    // Today's stop title is stored under "hideReplan". If the trip, stop
                    // or title is null nothing is stored, but the panel is still hidden.
                    PrefsHelper.accessor.putValue(viewModel.preferences, "hideReplan", title);
                }
            }
        }
        ViewDataBinding binding = replanFragment.binding;
        if (binding == null) {
            // A null binding ends the click with an exception, so the code below can
            // assume it is set.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        // GONE, not INVISIBLE, so the hidden panel also gives up its layout space.
        root.setVisibility(View.GONE);
    }
}
