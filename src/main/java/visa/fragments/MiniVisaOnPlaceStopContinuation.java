/*
 * Carries the suspended state of MiniVisaFragment's onPlaceStop call; on resume it hands itself
 * back to MiniVisaFragment.loadStopVisa.
 */
package visa.fragments;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.ui.sheet.visa.MiniVisaFragment;

@wf.e(c = "uk.co.dalnovan.ui.sheet.visa.MiniVisaFragment", f = "MiniVisaFragment.kt", l = {49}, m = "onPlaceStop")
public final class MiniVisaOnPlaceStopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MiniVisaFragment fragment;
    public Stop stop;
    public Object result;
    public int label;
    public final MiniVisaFragment outer;

    public MiniVisaOnPlaceStopContinuation(MiniVisaFragment fragment, kotlin.coroutines.Continuation<? super MiniVisaOnPlaceStopContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.outer = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value, then ORs Integer.MIN_VALUE into label: the state number in the
        // low bits is kept, and the negative flag signals a resume to loadStopVisa.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MiniVisaFragment.loadStopVisa(outer, (Stop) null, this);
    }
}
