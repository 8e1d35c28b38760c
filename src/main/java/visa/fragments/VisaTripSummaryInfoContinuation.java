/*
 * Keeps the suspended state of VisaTripSummaryFragment's getVisaInfo. Unlike the other
 * continuations it carries no argument, and resuming calls VisaTripSummaryFragment.loadVisaSummary
 * with only the fragment and itself.
 */
package visa.fragments;

import uk.co.dalnovan.ui.sheet.visa.VisaTripSummaryFragment;

@wf.e(c = "uk.co.dalnovan.ui.sheet.visa.VisaTripSummaryFragment", f = "VisaTripSummaryFragment.kt", l = {37}, m = "getVisaInfo")
public final class VisaTripSummaryInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VisaTripSummaryFragment fragment;
    public Object result;
    public int label;
    public final VisaTripSummaryFragment outer;

    public VisaTripSummaryInfoContinuation(VisaTripSummaryFragment fragment, kotlin.coroutines.Continuation<? super VisaTripSummaryInfoContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.outer = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here flags a resume without disturbing the saved state number.
        this.label |= Integer.MIN_VALUE;
        return VisaTripSummaryFragment.loadVisaSummary(outer, this);
    }
}
