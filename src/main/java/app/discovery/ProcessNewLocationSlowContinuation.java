/*
 * Holds the paused state of LocationReceiver's slower location-processing suspend call: the
 * receiver and a LocationAddress kept across suspension, plus a label and the last result. Unlike
 * the other location continuations, it keeps no Context. On resumption it stores the result, flags
 * the label and re-enters LocationReceiver.checkIfWalkingSomewhere with itself as continuation.
 */
package app.discovery;

import kotlin.coroutines.Continuation;
import uk.co.dalnovan.locationListeners.LocationReceiver;
import uk.co.dalnovan.model.map.LocationAddress;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "uk.co.dalnovan.locationListeners.LocationReceiver", f = "LocationReceiver.kt", l = {148, 149}, m = "processNewLocationSlow")
public final class ProcessNewLocationSlowContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final LocationReceiver receiver;
    public LocationReceiver locationReceiver;
    public LocationAddress locationAddress;

    public ProcessNewLocationSlowContinuation(LocationReceiver receiver,
                                              Continuation<? super ProcessNewLocationSlowContinuation> continuation) {
        super((Continuation) continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the top bit, so the step number held in the lower
        // bits is kept.
        this.label |= Integer.MIN_VALUE;
        return LocationReceiver.checkIfWalkingSomewhere(receiver, null, null, this);
    }
}
