/*
 * Click handler for the day-stepping buttons on the flights list. It moves the repository's
 * departure date one day back or one day forward from the date captured when the listener was
 * created.
 */
package ui.flight;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.utils.DateUtils;
import java.util.Date;
import uk.co.dalnovan.ui.flight.FlightViewModel;
import uk.co.dalnovan.ui.flight.list.FlightsListFragment;

public final class FlightDateClickListener implements View.OnClickListener {
    /**
     * 0 selects the previous day; any other value selects the next day.
     */
    public final int action;
    /**
     * Must be non-null when clicked, or checkNotNull throws.
     */
    public final Date date;
    public final FlightsListFragment fragment;

    public FlightDateClickListener(FlightsListFragment flightsListFragment, Date date2, int action) {
        this.action = action;
        this.fragment = flightsListFragment;
        this.date = date2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FlightsListFragment flightsListFragment = this.fragment;
                Date date2 = this.date;
                int initialIndex = FlightsListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(flightsListFragment, "this$0");
                FlightViewModel viewModel = flightsListFragment.getViewModel();
                Intrinsics.checkNotNull(date2);
                // The new date comes from the captured date and not from the repository's current
                // value, so two clicks on the same listener set the same day.
                viewModel.flightRepo.setDepartureDate(DateUtils.plusDays(date2, -1));
                return;
            default:
                FlightsListFragment flightsListFragment2 = this.fragment;
                Date date3 = this.date;
                int initialIndex2 = FlightsListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(flightsListFragment2, "this$0");
                FlightViewModel viewModel2 = flightsListFragment2.getViewModel();
                Intrinsics.checkNotNull(date3);
                // For example, a captured date of the 10th sets the 11th.
                viewModel2.flightRepo.setDepartureDate(DateUtils.plusDays(date3, 1));
                return;
        }
    }
}
