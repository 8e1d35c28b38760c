/*
 * Continuation for PlaceCostEstimateFragment.estimateCosts. Besides result and resumeState it has
 * fields for a fragment reference, a trip and a stop. Resuming it stores the delivered value in
 * result and re-enters estimateCosts with this object.
 */
package app.trip.costs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.overview.costs.PlaceCostEstimateFragment;

@wf.e(c = "uk.co.dalnovan.ui.plans.trip.overview.costs.PlaceCostEstimateFragment", f = "PlaceCostEstimateFragment.kt", l = {35}, m = "estimateCosts")
public final class PlaceCostEstimateContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public PlaceCostEstimateFragment fragmentRef;
    public Trip trip;
    public Stop stop;
    public final PlaceCostEstimateFragment owner;

    public PlaceCostEstimateContinuation(PlaceCostEstimateFragment fragment, Continuation<? super PlaceCostEstimateContinuation> completion) {
        super((Continuation) completion);
        owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        resumeState |= 0x80000000;
        // On resume the second argument is null, so whatever estimateCosts needs after the
        // suspension point must come through this object.
        return PlaceCostEstimateFragment.estimateCosts(owner, null, this);
    }
}
