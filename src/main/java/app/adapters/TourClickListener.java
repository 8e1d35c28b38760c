/*
 * Tour list row: a tap hands the row's tour to the tour list adapter's onItemClick callback.
 */
package app.adapters;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import tour.search.fragments.TourListAdapter;
import uk.co.dalnovan.model.tour.model.Tour;

// Split out of ClickDispatcher (case 27), moved word for word.
public final class TourClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public TourClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        TourListAdapter tourListAdapter = (TourListAdapter) first;
        Tour tour = (Tour) this.second;
        // Only the adapter is null-checked; the tour is passed on as cast, null included.
        Intrinsics.checkNotNullParameter(tourListAdapter, "this$0");
        tourListAdapter.onItemClick.invoke(tour);
        return;
    }
}
