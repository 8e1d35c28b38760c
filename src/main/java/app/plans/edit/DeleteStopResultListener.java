/*
 * Handles a result bundle in the plan editor. When the bundle's deleteStop flag is set, it passes
 * the bundled stop index to the stops adapter's onItemSwiped, so that the stop is removed from the
 * plan's list.
 */
package app.plans.edit;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment;

public final class DeleteStopResultListener extends Lambda implements Function2 {
    public final EditPlanFragment fragment;
    public DeleteStopResultListener(EditPlanFragment fragment) {
        super(2); this.fragment = fragment;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        String requestKey = (String) p1;
        Bundle bundle = (Bundle) p2;
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing deleteStop key reads as false, so bundles without the flag leave the stop list
        // unchanged.
        if (bundle.getBoolean("deleteStop", false)) {
            final EditPlanFragment fragment = this.fragment;
            // getInt gives 0 when indexOfStop is absent, so the flag and the index must be sent
            // together, as DeleteStopAction does.
            int indexOfStop = bundle.getInt("indexOfStop");
            fragment.stopsAdapter.onItemSwiped(indexOfStop);
        }
        return Unit.INSTANCE;
    }
}
