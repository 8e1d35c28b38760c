/*
 * Holds the suspended state of VisaFragment's getVisaInfo; resuming it calls
 * VisaFragment.loadVisaInfo again, passing this continuation.
 */
package visa.fragments;

import uk.co.dalnovan.ui.sheet.visa.VisaFragment;

@wf.e(c = "uk.co.dalnovan.ui.sheet.visa.VisaFragment", f = "VisaFragment.kt", l = {48}, m = "getVisaInfo")
public final class VisaInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VisaFragment fragment;
    public String countryCode;
    public Object result;
    public int label;
    public final VisaFragment outer;

    public VisaInfoContinuation(VisaFragment fragment, kotlin.coroutines.Continuation<? super VisaInfoContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.outer = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, a saved label of 1 becomes Integer.MIN_VALUE + 1: state 1 survives in the
        // low bits, and the sign bit marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return VisaFragment.loadVisaInfo(outer, (String) null, this);
    }
}
