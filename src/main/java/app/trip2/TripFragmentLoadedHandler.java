/*
 * Runs when a trip is delivered to the active trip screen and points the screen's view models at
 * today's stop. It does nothing when the trip is null, when the activity carries the show-trip
 * extra, or when the trip has no stop for today. Otherwise it selects the stop, loads city tips,
 * searches for things to do nearby and loads events, then makes the title open that stop.
 */
package app.trip2;

import app.utils.DateUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.adapters.ClickDispatcher;

import app.databinding.MapActiveTripBinding;

import app.location.utils.NavigationUtilsKt;

import java.util.Date;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripFragment;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.tips.TipsViewModel;
import uk.co.dalnovan.ui.sheet.events.EventsViewModel;
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel;

public final class TripFragmentLoadedHandler extends Lambda implements Function1 {

    public final ActiveTripFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Stop stop;
        Trip it = (Trip) obj;
        if (it != null) {
            // The show-trip extra is checked first, so getTodaysStop is not called when the extra
            // is present.
            if (!NavigationUtilsKt.hasShowTripExtra(fragment.getActivity()) && (stop = it.getTodaysStop()) != null) {
                Date arrivalDate = it.getStopArrivalDate(stop);
                // The stop's position in the trip's stop list is passed along with the stop before
                // it. The things-to-do search then covers the window from arrival to arrival plus
                // the stop's day count, for example three days for a three-day stop, with a radius
                // of 25000, and it uses a null end when the arrival date is unknown.
                int stopIndex = it.getStops().indexOf(stop);
                ((StopViewModel) fragment.stopViewModel.getValue()).setSelectedStop(stop, arrivalDate, stopIndex, it.getStopPrior(stopIndex));
                ((TipsViewModel) fragment.tipsViewModel.getValue()).selectCity(stop.getCityName(), stop.getCountryCode());
                ((ThingsToDoViewModel) fragment.thingsToDoViewModel.getValue()).searchNearby(stop.getLatLng(), arrivalDate, arrivalDate != null ? DateUtils.plusDays(arrivalDate, stop.getDays()) : null, 25_000);
                ((EventsViewModel) fragment.eventsViewModel.getValue()).loadEventsForStop(stop, it);
                MapActiveTripBinding mapActiveTripBinding = fragment.binding;
                // binding must have been set before a trip arrives; if it has not, this throws
                // instead of attaching the click listener.
                if (mapActiveTripBinding != null) {
                    mapActiveTripBinding.titleText.setOnClickListener(new app.adapters.ActiveStopClickListener(fragment, stop));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Returns Unit because the handler is used for its side effects only.
        return Unit.INSTANCE;
    }

    public TripFragmentLoadedHandler(ActiveTripFragment activeTripFragment) {
        super(1);
        this.fragment = activeTripFragment;
    }
}
