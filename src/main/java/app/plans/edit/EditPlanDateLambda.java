/*
 * Receives a new start date for the plan. It stores the date on the stops adapter, redraws every
 * row, and then calls updateStopDates on the fragment.
 */
package app.plans.edit;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import java.util.Date;

import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment;
import uk.co.dalnovan.ui.plans.trip.edit.StopListAdapter;

public final class EditPlanDateLambda extends Lambda implements Function1 {
    public final EditPlanFragment fragment;
    public EditPlanDateLambda(EditPlanFragment fragment) {
        super(1); this.fragment = fragment;
    }
    @Override public final Object invoke(Object p1) {
        Date date = (Date) p1;
        Log.d("kesD", "listenForData: ");
        StopListAdapter adapter = this.fragment.stopsAdapter;
        // The date must be set before notifyDataSetChanged so that the rebound rows see the new
        // value.
        adapter.startDate = date; adapter.notifyDataSetChanged();
        this.fragment.updateStopDates();
        return Unit.INSTANCE;
    }
}
