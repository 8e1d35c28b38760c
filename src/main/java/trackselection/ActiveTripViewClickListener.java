package trackselection;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.location.utils.NavigationUtilsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripFragment;

/**
 * "View trip" text of the active trip: selects the trip and opens its plan.
 * (Split out of SwitchClickListener, kind 14, where R8 had merged it.)
 */
public final class ActiveTripViewClickListener implements View.OnClickListener {
    public final Object target;

    public ActiveTripViewClickListener(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
                ActiveTripFragment activeTripFragment = (ActiveTripFragment)target;
                // The trip is selected only if one is loaded. Navigation happens either way.
                Trip trip = activeTripFragment.getActiveTripViewModel().trip.getValue();
                if (trip != null) {
                    ((TripViewModel)activeTripFragment.tripViewModel.getValue()).selectTrip(trip, false);
                }
                NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(activeTripFragment), R.id.nav_view_plan_fragment, null, false, false, null, true, false);
    }
}
