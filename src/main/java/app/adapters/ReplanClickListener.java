/*
 * Replan button for a trip: it makes the trip the selected one in the trip view model. It then
 * opens the editor for today's stop when there is one, and otherwise the plan editor.
 */
package app.adapters;

import android.view.View;
import app.location.utils.NavigationUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.active.replan.ReplanFragment;

// Split out of ClickDispatcher (case 18), moved word for word.
public final class ReplanClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public ReplanClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        ReplanFragment replanFragment = (ReplanFragment) first;
        Trip replanTrip = (Trip) this.second;
        Intrinsics.checkNotNullParameter(replanFragment, "this$0");
        Intrinsics.checkNotNullParameter(replanTrip, "$trip");
        ((TripViewModel) replanFragment.tripViewModel$delegate.getValue()).selectTrip(replanTrip, false);
        // Falls back to the plan editor both when the trip has no stop for today and when the
        // stop-editor navigation returns null.
        if (replanTrip.getTodaysStop() == null || NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(replanFragment), R.id.nav_edit_stop_fragment, null, false, true, R.id.nav_edit_plan_fragment, true, false) == null) {
            NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(replanFragment), R.id.nav_edit_plan_fragment, null, false, true, null, true, false);
            return;
        }
        return;
    }
}
