/*
 * Responds to a stop picked by index on the map. If the active trip has stops, it selects the stop
 * at that index along with its arrival date and prior stop. It then opens the stop sheet that
 * matches the current map mode and gives haptic feedback. Nothing happens when there is no active
 * trip or the trip has no stops.
 */
package app.map.tasks;

import android.view.View;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class StopSelectedHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public StopSelectedHandler(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        MapsFragment fragment = this.fragment;
        Trip temporaryTrip = fragment.getTripViewModel().activeTrip.getValue();
        if (temporaryTrip != null && (!temporaryTrip.getStops().isEmpty())) {
            Trip trip = temporaryTrip;
            // The index must lie within the trip's stop list, or get throws
            // IndexOutOfBoundsException.
            fragment.getStopViewModel().setSelectedStop(trip.getStops().get(intValue), trip.getStopArrivalDate(trip.getStops().get(intValue)), intValue, trip.getStopPrior(intValue));
            // Any mode other than EDIT_TRIP or VIEW_TRIP still selects the stop but navigates nowhere.
            MapMode mapMode = fragment.getMapViewModel().mapActionMode.getValue();
            if (mapMode == MapMode.EDIT_TRIP) {
                // Each branch passes, as its final argument, the plan sheet id that matches its
                // stop sheet: the edit plan for editing and the view plan for viewing.
                fragment.navigateSheet(R.id.nav_edit_stop_fragment, null, false, true, R.id.nav_edit_plan_fragment);
            } else if (mapMode == MapMode.VIEW_TRIP) {
                fragment.navigateSheet(R.id.nav_view_stop_fragment, null, false, true, R.id.nav_view_plan_fragment);
                // Only the viewing branch logs an event. Its bundle has a method entry set to map.
                viewgroup.CoroutineScopeKt.logEvent(12, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("method", "map")));
            }
            View view = fragment.getView();
            if (view != null) {
                view.performHapticFeedback(1);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;
}
