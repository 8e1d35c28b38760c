/*
 * Holds the suspended state of MiniOutletFragment.loadOutlets for one fragment. When resumed, it
 * records the result and calls loadOutlets again with itself as the continuation.
 */
package app.outlets;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import uk.co.dalnovan.ui.plans.trip.outlets.MiniOutletFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.plans.trip.outlets.MiniOutletFragment", f = "MiniOutletFragment.kt", l = 39, m = "getOutlets")
public final class MiniOutletsContinuation extends ContinuationImpl {
    public Object result;
    public final MiniOutletFragment fragment;
    public int stateBits;
    public MiniOutletFragment miniOutletsFragment;

    public MiniOutletsContinuation(MiniOutletFragment fragment, Continuation<? super MiniOutletsContinuation> completion) {
        super((Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 with Integer.MIN_VALUE leaves the lower bits intact, so a stateBits of 2
        // becomes 0x80000002. The fragment passed to the constructor is the one resumed, with null
        // as the second argument.
        this.stateBits |= Integer.MIN_VALUE;
        return MiniOutletFragment.loadOutlets(this.fragment, null, this);
    }
}
