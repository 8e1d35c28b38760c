/*
 * Holds the suspended state of PlansFragment.newPlan between resumptions. Its fields keep the
 * fragment, an int, the last result and the resume label.
 */
package app.plans;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import uk.co.dalnovan.ui.plans.main.PlansFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.plans.main.PlansFragment", f = "PlansFragment.kt", l = {86}, m = "newPlan")
public final class NewPlanContinuation extends ContinuationImpl {
    public PlansFragment plansFragment;
    public int savedInt;
    public Object result;
    public int label;
    public final PlansFragment fragment;

    public NewPlanContinuation(PlansFragment plansFragment, Continuation<? super NewPlanContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = plansFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumed frame before newPlan is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return PlansFragment.newPlan(this.fragment, this);
    }
}
