/*
 * Reports a tap on a stop row to the stop list adapter's listener. It passes the stop, the stop's
 * index in the adapter's current stops list, and the stop's arrival date for the stored day,
 * computed only when the adapter has a start date.
 */
package stoplisteners;

import android.view.View;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.ui.plans.trip.edit.StopListAdapter;

// Split out of app.ui.speech.ParagraphClickListener (kind 2, the stop constructor), moved word for word.
public final class StopClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        StopListAdapter stopListAdapter = (StopListAdapter) owner;
        Stop stop = (Stop) paragraph;
        int position = this.position;
        Intrinsics.checkNotNullParameter(stopListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(stop, "$stop");
        StopListAdapter.StopListListener stopListListener = stopListAdapter.listener;
        int indexOf = stopListAdapter.stops.indexOf(stop);
        Date date = stopListAdapter.startDate;
        // Without a trip start date no arrival date can be derived, so the listener gets null.
        // indexOf gives -1 if the stop is no longer in the list.
        stopListListener.onStopClicked(stop, indexOf, date != null ? stop.getArrivalDate(date, position) : null);
    }

    public StopClickListener(StopListAdapter owner, Stop stop, int day) {
        this.owner = owner;
        this.paragraph = stop;
        this.position = day;
    }

    public final Object owner;
    public final int position;
    public final Object paragraph;
}
