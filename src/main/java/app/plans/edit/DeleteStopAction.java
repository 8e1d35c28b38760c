/*
 * Runs once deletion of a stop is confirmed. It posts a result under the "editStopReq" key that
 * carries a delete flag, the stop's index and a confirmed-changes flag, then pops the stop editor
 * off the navigation stack.
 */
package app.plans.edit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;
import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment;

public final class DeleteStopAction extends Lambda implements Function0 {
    public final EditStopFragment fragment;
    public DeleteStopAction(EditStopFragment fragment) {
        super(0); this.fragment = fragment;
    }
    @Override public final Object invoke() {
        // The keys deleteStop and indexOfStop match what DeleteStopResultListener reads. The
        // result is set before popping the back stack.
        androidx.fragment.app.FragmentKt.setFragmentResult(this.fragment, "editStopReq", BundleKt.bundleOf(new Pair("deleteStop", Boolean.TRUE), new Pair("indexOfStop", fragment.stopIndex), new Pair("confirmedChanges", Boolean.TRUE)));
        FragmentKt.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
