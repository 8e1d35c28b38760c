/*
 * Continuation for CostBreakdownFragment.estimateCosts. When resumed, invokeSuspend records the
 * delivered value in result and re-enters estimateCosts with this same object, so the call carries
 * on with the state held in these fields.
 */
package app.trip.costs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostBreakdownFragment;

@wf.e(c = "uk.co.dalnovan.ui.plans.trip.overview.costs.CostBreakdownFragment", f = "CostBreakdownFragment.kt", l = {66}, m = "estimateCosts")
public final class CostBreakdownEstimateContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public CostBreakdownFragment fragmentRef;
    public Trip trip;
    public final CostBreakdownFragment owner;

    public CostBreakdownEstimateContinuation(CostBreakdownFragment fragment, Continuation<? super CostBreakdownEstimateContinuation> completion) {
        super((Continuation) completion);
        owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        resumeState |= 0x80000000;
        // On resume the second argument is null. The continuation object itself is what brings the
        // saved progress back into estimateCosts.
        return CostBreakdownFragment.estimateCosts(owner, null, this);
    }
}
