/*
 * Callback for a trip value on the plan editor that keeps the start-date button label current. It
 * shows a prompt to set a date when the trip has none, and otherwise shows the trip's formatted
 * start date inside a change prompt.
 */
package app.plans.edit;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.databinding.TripSearchBinding;

import java.util.Date;

import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment;

public final class TripStartLabelLambda extends Lambda implements Function1 {
    public final EditPlanFragment fragment;
    public TripStartLabelLambda(EditPlanFragment fragment) {
        super(1); this.fragment = fragment;
    }

    @Override public final Object invoke(Object p1) {
        Trip trip = (Trip) p1;
        // A null trip, for example before one is loaded, leaves the label unchanged.
        if (trip != null) {
            TripSearchBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            Date startDate = trip.getStartDate();
            if (startDate == null) {
                binding.searchButton.setText("Set start date");
            } else {
                // For example, if getFormattedStartDate returns "3 May", the label reads "Change
                // start (3 May)".
                binding.searchButton.setText(new StringBuilder().append("Change start (").append(trip.getFormattedStartDate()).append(')').toString());
            }
        }
        return Unit.INSTANCE;
    }
}
