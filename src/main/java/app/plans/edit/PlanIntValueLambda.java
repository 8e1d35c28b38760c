/*
 * Callback for the plan days dialog. It writes the chosen whole number into the plan's search
 * input and then calls updateStopDates so the stops follow the new value.
 */
package app.plans.edit;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.databinding.TripSearchBinding;

import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment;

public final class PlanIntValueLambda extends Lambda implements Function1 {
    public final EditPlanFragment fragment;
    public PlanIntValueLambda(EditPlanFragment fragment) {
        super(1); this.fragment = fragment;
    }
    @Override public final Object invoke(Object p1) {
        // The dialog delivers a boxed Number, which intValue converts to a plain int.
        int it = ((Number) p1).intValue();
        TripSearchBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.searchInput.setText(String.valueOf(it), false);
        this.fragment.updateStopDates();
        return Unit.INSTANCE;
    }
}
