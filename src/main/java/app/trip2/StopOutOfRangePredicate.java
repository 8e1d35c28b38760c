/*
 * Predicate over a Trip that returns true when the user is far from today's stop on a transit day.
 * It returns false for a null trip, on non-transit days, when the view model has no location yet,
 * or when there is no stop for today. The threshold is a distanceDiff result above 15000, the
 * limit TodaysStopNearbyPredicate also uses.
 */
package app.trip2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.maps.model.LatLng;

import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.model.path.PathKt;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel;

public final class StopOutOfRangePredicate extends Lambda implements Function1 {

    public final ActiveTripViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Trip trip = (Trip) obj;
        boolean z = false;
        if (trip == null) {
            return false;
        }
        ActiveTripViewModel activeTripViewModel = viewModel;
        // Only transit days with a known location are checked
        if (!(trip.isTransitDay() && activeTripViewModel.location.getValue() != null)) {
            trip = null;
        }
        if (trip == null) {
            return false;
        }
        Stop stop = trip.getTodaysStop();
        if (stop != null) {
            LatLng latLng = stop.getLatLng();
            Object location = viewModel.location.getValue();
            Intrinsics.checkNotNull(location);
            float distanceDiff = PathKt.distanceDiff(latLng, ((LocationAddress) location).getLatLng());
            // Strictly greater, so a distance of exactly 15000 gives false here, and
            // TodaysStopNearbyPredicate also gives false for it.
            z = distanceDiff > 15000.0f;
        }
        return z;
    }

    public StopOutOfRangePredicate(ActiveTripViewModel activeTripViewModel) {
        super(1);
        this.viewModel = activeTripViewModel;
    }
}
