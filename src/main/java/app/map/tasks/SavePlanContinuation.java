/*
 * Keeps the state of MapsFragment.savePlan across a suspension: the trip, fragment, result and
 * resume label. invokeSuspend records the result, flags label with its sign bit as a resumption,
 * and re-enters savePlan with this object so the function picks up where it stopped.
 */
package app.map.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapsFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.map.MapsFragment", f = "MapsFragment.kt", l = {854}, m = "savePlan")
public final class SavePlanContinuation extends ContinuationImpl {
    public MapsFragment fragment;
    public Object result;
    public Trip trip;
    public final MapsFragment owner;
    public int label;

    public SavePlanContinuation(MapsFragment mapsFragment, Continuation<? super SavePlanContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = mapsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MapsFragment.savePlan(this.owner, this);
    }
}
