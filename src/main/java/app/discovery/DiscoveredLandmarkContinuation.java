/*
 * Holds the paused state of LocationReceiver's landmark-handling suspend call: the receiver, a
 * Context and a NearbyLandmark kept across suspension, plus a label and the last result. On
 * resumption, invokeSuspend stores the result, flags the label and calls
 * LocationReceiver.handleLandmark again with this object as its continuation.
 */
package app.discovery;

import android.content.Context;

import kotlin.coroutines.Continuation;
import uk.co.dalnovan.locationListeners.LocationReceiver;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "uk.co.dalnovan.locationListeners.LocationReceiver", f = "LocationReceiver.kt", l = {92, 95}, m = "discoveredLandmark")
public final class DiscoveredLandmarkContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final LocationReceiver receiver;
    public LocationReceiver locationReceiver;
    public Context context;
    public NearbyLandmark landmark;

    public DiscoveredLandmarkContinuation(LocationReceiver receiver,
                                          Continuation<? super DiscoveredLandmarkContinuation> continuation) {
        super((Continuation) continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the top bit, so the step number held in the lower
        // bits is kept.
        label |= Integer.MIN_VALUE;
        // The context and landmark arguments go in as null, and this object is passed as the
        // continuation that carries its saved fields.
        return LocationReceiver.handleLandmark(receiver, null, null, this);
    }
}
