/*
 * Continuation object for a suspending call in MiniMivaTecFragment: it holds the fragment, the
 * latest result and a resume label, and on resumption re-enters updateAdvice with itself.
 */
package mivatec;

import uk.co.dalnovan.ui.sheet.mivatec.MiniMivaTecFragment;

@wf.e(c = "uk.co.dalnovan.ui.sheet.mivatec.MiniMivaTecFragment", f = "MiniMivaTecFragment.kt", l = {45}, m = "onDiscovery")
public final class MiniMivaTecOnDiscoveryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MiniMivaTecFragment savedFragment;
    public Object result;
    public int resumeLabel;
    public final MiniMivaTecFragment fragment;

    public MiniMivaTecOnDiscoveryContinuation(MiniMivaTecFragment fragment, kotlin.coroutines.Continuation<? super MiniMivaTecOnDiscoveryContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resumeLabel marks this object as a resumption, so updateAdvice
        // continues from its saved label instead of starting a new continuation.
        this.resumeLabel |= Integer.MIN_VALUE;
        return MiniMivaTecFragment.updateAdvice(fragment, null, this);
    }
}
