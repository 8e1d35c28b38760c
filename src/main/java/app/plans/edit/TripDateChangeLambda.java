/*
 * Callback for a date chosen on the plan details screen. It passes the date straight to the trip
 * view model as the new start date.
 */
package app.plans.edit;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Date;

import uk.co.dalnovan.ui.plans.trip.edit.EditPlanDetailsFragment;

public final class TripDateChangeLambda extends Lambda implements Function1 {
    public final EditPlanDetailsFragment fragment;
    public TripDateChangeLambda(EditPlanDetailsFragment fragment) {
        super(1); this.fragment = fragment;
    }

    @Override public final Object invoke(Object p1) {
        Date date = (Date) p1;
        // A null date throws here, so this path never clears the start date; only the checkbox in
        // TripCheckedChangeListener does that.
        Intrinsics.checkNotNullParameter(date, "it");
        final EditPlanDetailsFragment fragment = this.fragment;
        fragment.getTripViewModel().setStartDate(date);
        return Unit.INSTANCE;
    }
}
