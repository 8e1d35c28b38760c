/*
 * Holds the suspended state of the fragment's onStopLoad coroutine between its suspension points.
 * The fields keep the fragment, stop, date and an int across suspensions, and label records where
 * to resume. On resume it stores the result and calls back into loadStop.
 */
package app.flight.ui;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.ui.flight.MiniGettingHereFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.flight.MiniGettingHereFragment", f = "MiniGettingHereFragment.kt", l = {69, 70, 71}, m = "onStopLoad")
public final class OnStopLoadContinuation extends ContinuationImpl {
    public MiniGettingHereFragment L$0;
    public Stop L$1;
    public Date L$2;
    public int I$0;
    public int label;
    public final MiniGettingHereFragment outerFragment;
    public Object result;

    public OnStopLoadContinuation(MiniGettingHereFragment miniGettingHereFragment, Continuation<? super OnStopLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.outerFragment = miniGettingHereFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, while the lower bits still hold the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        return MiniGettingHereFragment.loadStop(this.outerFragment, (Stop) null, this);
    }
}
