/*
 * Holds the suspended state of AllOutletsFragment.loadOutlets for one fragment. When resumed, it
 * stores the incoming result and calls loadOutlets again with itself as the continuation.
 */
package app.outlets;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import uk.co.dalnovan.ui.plans.trip.outlets.AllOutletsFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.plans.trip.outlets.AllOutletsFragment", f = "AllOutletsFragment.kt", l = 35, m = "getOutlets")
public final class AllOutletsContinuation extends ContinuationImpl {

    public Object result;
    public int stateBits;
    public final AllOutletsFragment fragment;
    public AllOutletsFragment outletsFragment;

    public AllOutletsContinuation(AllOutletsFragment fragment, Continuation<? super AllOutletsContinuation> completion) {
        super((Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so a stateBits
        // of 1 becomes 0x80000001. On every resumption, loadOutlets gets null as its second
        // argument.
        this.stateBits |= Integer.MIN_VALUE;
        return AllOutletsFragment.loadOutlets(this.fragment, null, this);
    }
}
