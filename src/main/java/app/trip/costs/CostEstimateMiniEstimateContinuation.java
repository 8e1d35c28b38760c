/*
 * Continuation for CostEstimateMiniFragment.estimateCosts, keeping result, resumeState,
 * fragmentRef and trip between suspensions of that function. Resuming it stores the delivered
 * value in result and calls estimateCosts again with this object.
 */
package app.trip.costs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostEstimateMiniFragment;

@wf.e(c = "uk.co.dalnovan.ui.plans.trip.overview.costs.CostEstimateMiniFragment", f = "CostEstimateMiniFragment.kt", l = {51, 57}, m = "estimateCosts")
public final class CostEstimateMiniEstimateContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public CostEstimateMiniFragment fragmentRef;
    public Trip trip;
    public final CostEstimateMiniFragment owner;

    public CostEstimateMiniEstimateContinuation(CostEstimateMiniFragment fragment, Continuation<? super CostEstimateMiniEstimateContinuation> completion) {
        super((Continuation) completion);
        owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        resumeState |= 0x80000000;
        // The saved state reaches estimateCosts through this object, and the second argument is
        // null on every resume.
        return CostEstimateMiniFragment.estimateCosts(owner, null, this);
    }
}
