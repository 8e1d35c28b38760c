/*
 * Predicate over a Trip that returns true when today's stop is within 15000, as measured by
 * distanceDiff, of the view model's current location. It gives false when the location is unknown,
 * the trip is null, or there is no stop for today or no coordinates for it. Unlike
 * StopOutOfRangePredicate it does not check for a transit day.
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

public final class TodaysStopNearbyPredicate extends Lambda implements Function1 {

    public final ActiveTripViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Trip it = (Trip) obj;
        Boolean z = false;
        // Checking the location first lets the later checkNotNull pass, unless the value changes
        // between the two reads.
        if ((LocationAddress) viewModel.location.getValue() == null) {
            return false;
        }
        if (it != null) {
            Stop todaysStop = it.getTodaysStop();
            if (todaysStop != null) {
                LatLng latLng = todaysStop.getLatLng();
                if (latLng != null) {
                    Object location = viewModel.location.getValue();
                    Intrinsics.checkNotNull(location);
                    // Strictly less, so for example 14999 gives true and 15000 gives false.
                    z = Boolean.valueOf(PathKt.distanceDiff(latLng, ((LocationAddress) location).getLatLng()) < 15000.0F);
                }
            }
        }
        return z;
    }

    public TodaysStopNearbyPredicate(ActiveTripViewModel activeTripViewModel) {
        super(1);
        this.viewModel = activeTripViewModel;
    }
}
