package adapters;

import android.net.Uri;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.location.utils.NavigationUtilsKt;
import app.utils.DateUtils;

import uk.co.dalnovan.model.city.CityInfo;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;
import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniAccommodationsFragment;

/**
 * "View all" of MiniAccommodationsFragment: opens the booking search for the whole city, limited to
 * hostels when the section lists hostels, for the stop's dates (as the section's own cards do,
 * a missing date counts as a one-night stay 14 days from now).
 */
public final class ViewAllClickListener implements View.OnClickListener {
    public final MiniAccommodationsFragment fragment;
    public final CityInfo info;
    public final boolean isHostel;

    public ViewAllClickListener(MiniAccommodationsFragment fragment, CityInfo info, boolean isHostel) {
        this.fragment = fragment;
        this.info = info;
        this.isHostel = isHostel;
    }

    @Override
    public void onClick(View view) {
        StopViewModel stopViewModel = fragment.getStopViewModel();
        Date checkIn = stopViewModel.getArrivalDate();
        Date checkOut = stopViewModel.getDepartureDate();
        if (checkIn == null) {
            checkIn = DateUtils.plusDays(new Date(), 14);
        }
        String checkInText = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(checkIn);
        String checkOutText = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                .format(checkOut == null ? DateUtils.plusDays(checkIn, 1) : checkOut);
        NavigationUtilsKt.openUrl(fragment.getContext(), "https://www.booking.com/searchresults.en-gb.html?ss="
                + Uri.encode(info.getName()) + "&aid=YOUR_AFFILIATE_ID" + (isHostel ? "&nflt=ht_id%253D203" : "")
                + "&dest_type=city&checkin=" + checkInText + "&checkout=" + checkOutText
                + "&group_adults=1&no_rooms=1&group_children=0&sb_travel_purpose=leisure", true);
    }
}
