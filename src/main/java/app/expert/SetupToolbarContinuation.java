/*
 * Continuation for the suspending toolbar setup in ExpertLandingFragment: it keeps state and the
 * result between suspensions, and on resume re-enters bindToolbarTitle with itself so that
 * execution continues where it stopped.
 */
package app.expert;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import uk.co.dalnovan.ui.expert.ExpertLandingFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.expert.ExpertLandingFragment", f = "ExpertLandingFragment.kt", l = 77, m = "setupToolbar")
public final class SetupToolbarContinuation extends ContinuationImpl {
    public ExpertLandingFragment fragment;
    public Object result;
    public int label;
    public final ExpertLandingFragment this$0;

    public SetupToolbarContinuation(ExpertLandingFragment expertLandingFragment, Continuation<? super SetupToolbarContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = expertLandingFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered on resumption, so bindToolbarTitle can pick it up from this
        // object.
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ExpertLandingFragment.bindToolbarTitle(this.this$0, this);
    }
}
