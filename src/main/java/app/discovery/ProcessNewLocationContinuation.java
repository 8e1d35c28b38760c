/*
 * Holds the paused state of LocationReceiver's address-discovery suspend call: the receiver, a
 * Context and a LocationAddress kept across suspension, plus a label and the last result. On
 * resumption, invokeSuspend stores the result, flags the label and calls
 * LocationReceiver.checkAddressDiscovery again with this object as its continuation.
 */
package app.discovery;

import android.content.Context;

import kotlin.coroutines.Continuation;
import uk.co.dalnovan.locationListeners.LocationReceiver;
import uk.co.dalnovan.model.map.LocationAddress;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "uk.co.dalnovan.locationListeners.LocationReceiver", f = "LocationReceiver.kt", l = {166, 167}, m = "processNewLocation")
public final class ProcessNewLocationContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final LocationReceiver receiver;
    public LocationReceiver locationReceiver;
    public Context context;
    public LocationAddress locationAddress;

    public ProcessNewLocationContinuation(LocationReceiver receiver, Continuation<? super ProcessNewLocationContinuation> continuation) {
        super((Continuation) continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the top bit, so the step number held in the lower
        // bits is kept.
        this.label |= Integer.MIN_VALUE;
        // Both plain arguments go in as null, and this object is passed as the continuation that
        // carries the saved context and address.
        return LocationReceiver.checkAddressDiscovery(receiver, null, null, this);
    }
}
