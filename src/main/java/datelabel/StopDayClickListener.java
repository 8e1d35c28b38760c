/*
 * Handles a tap on a calendar day that belongs to a stop. It marks the stop as selected in the
 * stop view model, together with its start date, its position and the trip's preceding stop. It
 * then sets a map marker for the stop's position, navigates to the stop screen, and logs the tap
 * with method calendar.
 */
package datelabel;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import app.location.utils.NavigationUtilsKt;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.map.MapMarker;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.calendar.AllStopsCalendarFragment;
import viewgroup.CoroutineScopeKt;
import java.util.Date;

public final class StopDayClickListener implements View.OnClickListener {

    // Member variables
    public final AllStopsCalendarFragment fragment;
    public final Stop stop;
    public final int dayIndex;
    /**
     * Raw Pair passed in from the calendar binder; its first element must be a Date, because
     * onClick casts it.
     */
    public final Pair stopDates;

    /**
     * Constructor for StopDayClickListener.
     *
     * @param fragment The AllStopsCalendarFragment instance
     * @param stop The Stop instance
     * @param dayIndex The index of the stop within the trip
     * @param stopDates The start and end dates of the stop
     * @see AllStopsCalendarFragment
     * @see Stop
     * @see Pair
     */
    public StopDayClickListener(AllStopsCalendarFragment fragment, Stop stop, int dayIndex, Pair stopDates) {
        this.fragment = fragment;
        this.stop = stop;
        this.dayIndex = dayIndex;
        this.stopDates = stopDates;
    }

    @Override
    public void onClick(View it) {
        Trip trip;
        AllStopsCalendarFragment allStopsCalendarFragment = this.fragment;
        Stop stop = this.stop;
        int dayIndex = this.dayIndex;
        Date startDate = (Date) this.stopDates.getFirst();
        // The active trip may be null, in which case no prior stop is looked up and null is passed
        // as the previous stop. dayIndex is the stop's position in the trip, so getStopPrior
        // receives that position.
        Trip activeTrip = ((TripViewModel) allStopsCalendarFragment.tripViewModel.getValue()).activeTrip.getValue();

        if (activeTrip != null) {
            trip = activeTrip;
        } else {
            trip = null;
        }

        ((StopViewModel) allStopsCalendarFragment.stopViewModel.getValue()).setSelectedStop(stop, startDate, dayIndex, trip != null ? trip.getStopPrior(dayIndex) : null);
        // The marker's location is a list holding a single list that contains only the stop's
        // coordinates.
        MapViewModel mapViewModel = (MapViewModel) allStopsCalendarFragment.mapViewModel.getValue();
        mapViewModel.setMarker(new MapMarker(CollectionsKt.listOf(CollectionsKt.listOf(stop.getLatLng())), false, Float.valueOf(10.0f), true, true, false, null, null, null, false, true, false, null));
        NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(allStopsCalendarFragment), R.id.nav_view_stop_fragment, null, false, true);
        CoroutineScopeKt.logEvent(12, BundleKt.bundleOf(new Pair[]{new Pair("method", "calendar")}));
    }
}
