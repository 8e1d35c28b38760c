/*
 * Commits the edited stop: the selected stop is written at its selected index into the
 * TripViewModel and into the active trip's stop list, then the sheet is hidden.
 */
package app.map.tasks;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel;

public final class StopUpdateAction extends Lambda implements Function0 {
    public final MapsFragment fragment;

    public StopUpdateAction(MapsFragment mapsFragment) {
        super(0);
        this.fragment = mapsFragment;
    }

    @Override
    public final Object invoke() {
        MapsFragment mapsFragment = this.fragment;
        int initMarker = MapsFragment.INIT_MARKER;
        Stop stop = mapsFragment.getStopViewModel().getSelectedStop().getValue();
        // A missing stop or index skips both writes, but hideSheet at the end still runs, so the
        // sheet closes either way.
        if (stop != null) {
            MapsFragment mapsFragment2 = this.fragment;
            Number number = mapsFragment2.getStopViewModel().getSelectedStopIndex();
            if (number != null) {
                int intValue = number.intValue();
                mapsFragment2.getTripViewModel().updateStop(intValue, stop);
                Trip trip = mapsFragment2.getActiveTripViewModel().trip.getValue();
                if (trip != null) {
                    // set replaces in place: the index must lie within the active trip's stop list
                    // and that list must be mutable, or it throws.
                    trip.getStops().set(intValue, stop);
                }
            }
        }
        this.fragment.hideSheet();
        return Unit.INSTANCE;
    }
}
