/*
 * Keeps the suspended state of MapsFragment.selectAtPoint. When resumed, invokeSuspend stores the
 * value, marks the state as resumed and calls selectAtPoint again with this object. Its latLng,
 * mapsFragment and zoomState fields hold what the function keeps across the suspension.
 */
package app.map.tasks;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import uk.co.dalnovan.model.map.ZoomState;
import uk.co.dalnovan.ui.map.MapsFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.map.MapsFragment", f = "MapsFragment.kt", l = {1117}, m = "selectAtPoint")
public final class SelectAtPointContinuation extends ContinuationImpl {
    public SelectAtPointContinuation(MapsFragment fragment, Continuation<? super SelectAtPointContinuation> completion) {
        super((Continuation) completion);
        this.fragmentRef = fragment;
    }

    public final MapsFragment fragmentRef;
    public Object result;
    public int stateBits;
    public LatLng latLng;
    public MapsFragment mapsFragment;
    public ZoomState zoomState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of this continuation rather than a first
        // call of selectAtPoint.
        this.stateBits |= Integer.MIN_VALUE;
        return MapsFragment.selectAtPoint(fragmentRef, null, null, this);
    }
}
