/*
 * Handles a tap on the countdown's stop photo. receiver, primary and secondary are cast to the
 * fragment, trip and stop, so the constructor must get them in that order. In the map's DEFAULT
 * mode the whole trip is opened and logged as event 10; in any other mode just the tapped stop is
 * opened and logged as event 12.
 */
package countdown;

import viewgroup.CoroutineScopeKt;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import app.location.utils.NavigationUtilsKt;

import app.map.tasks.MapMode;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.countdown.CountdownFragment;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

/** ActionClickListener's type 0, the countdown's stop photo (hub split, body moved word for word). */
public final class CountdownPhotoClickListener implements View.OnClickListener {
    public final Object receiver;
    public final Object primary;
    public final Object secondary;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                CountdownFragment fragment = (CountdownFragment) this.receiver;
                Trip currentTrip = (Trip) this.primary;
                Stop currentStop = (Stop) this.secondary;
                if (fragment.getMapViewModel().mapActionMode.getValue() == MapMode.DEFAULT) {
                    // The trip is selected in TripViewModel first; isSingleCityTrip then picks the
                    // stop screen for one city, else the plan screen.
                    fragment.getTripViewModel().selectTrip(currentTrip, false);
                    NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(fragment), currentTrip.isSingleCityTrip() ? R.id.nav_view_stop_fragment : R.id.nav_view_plan_fragment, null, false, false, null, true, false);
                    if (currentTrip.isSingleCityTrip()) {
                        // For a single-city trip the stop shown is the trip's first stop, not the
                        // tapped one; first throws if the trip has no stops.
                        fragment.getStopViewModel().setSelectedStopById(currentTrip, CollectionsKt.first(currentTrip.getStops()).getId());
                    }
                    // The event carries the trip title as name, with fixed type and method values.
                    Pair[] params = new Pair[3];
                    String title = currentTrip.getTitle();
                    params[0] = new Pair<>("name", title);
                    params[1] = new Pair<>("type", "user_created");
                    params[2] = new Pair<>("method", "countdown");
                    CoroutineScopeKt.logEvent(10, BundleKt.bundleOf(params));
                } else {
                    // The selected stop is given its arrival date and the stop before it, both
                    // taken from the trip.
                    fragment.getStopViewModel().setSelectedStop(currentStop, currentTrip.getStopArrivalDate(currentStop), null, currentTrip.getStopPrior(currentStop));
                    NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(fragment), R.id.nav_view_stop_fragment, null, false, true, null, true, false);
                    CoroutineScopeKt.logEvent(12, BundleKt.bundleOf(new Pair<>("method", "countdown")));
                }
                return;
    }

    /**
     * The three values are kept untyped; onClick casts them.
     */
    public CountdownPhotoClickListener(Object receiver, Object primary, Object secondary) {
        this.receiver = receiver;
        this.primary = primary;
        this.secondary = secondary;
    }
}
