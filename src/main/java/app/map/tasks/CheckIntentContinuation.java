/*
 * Holds the paused state of MapsFragment.checkIntent so that suspend function can resume.
 * invokeSuspend records the value it was resumed with, flags the resume and re-enters checkIntent
 * with this object. The remaining fields store values that checkIntent keeps between suspensions.
 */
package app.map.tasks;

import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import uk.co.dalnovan.ui.map.MapsFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.map.MapsFragment", f = "MapsFragment.kt", l = {195, 198, 203}, m = "checkIntent")
public final class CheckIntentContinuation extends ContinuationImpl {
    public CheckIntentContinuation(MapsFragment fragment, Continuation<? super CheckIntentContinuation> completion) {
        super((Continuation) completion);
        this.fragmentRef = fragment;
    }

    public final MapsFragment fragmentRef;
    public Object result;
    public int stateBits;
    public long timestamp;
    public Bundle bundle;
    public MapsFragment mapsFragment;
    public Long endId;
    public Long startId;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the Kotlin coroutine convention that marks this call as resuming
        // this continuation rather than starting checkIntent afresh.
        this.stateBits |= Integer.MIN_VALUE;
        return MapsFragment.checkIntent(fragmentRef, null, this);
    }
}
