/*
 * Callback for the stop days dialog. It writes the chosen number into the stop form's input and
 * calls updateDaysText so the displayed days follow it.
 */
package app.plans.edit;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.databinding.TripFormBinding;

import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment;

public final class StopIndexLambda extends Lambda implements Function1 {
    public final EditStopFragment fragment;
    public StopIndexLambda(EditStopFragment fragment) {
        super(1); this.fragment = fragment;
    }

    @Override public final Object invoke(Object p1) {
        int it = ((Number) p1).intValue();
        TripFormBinding tripFormBinding = this.fragment.binding;
        // The binding is a late-initialised property, so calling this before the view is bound
        // throws an uninitialized-property error rather than a null pointer error.
        if (tripFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tripFormBinding.searchInput.setText(String.valueOf(it), false);
        this.fragment.updateDaysText();
        return Unit.INSTANCE;
    }
}
