/*
 * Stores the suspended state of MapsFragment.showAddRouteDialog. invokeSuspend records the resumed
 * value, sets the resume flag and calls showAddRouteDialog again with this object, which keeps
 * latLng and mapsFragment for the rest of the function.
 */
package app.map.tasks;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import uk.co.dalnovan.ui.map.MapsFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.map.MapsFragment", f = "MapsFragment.kt", l = {1420}, m = "showAddRouteDialog")
public final class ShowAddRouteDialogContinuation extends ContinuationImpl {
    public ShowAddRouteDialogContinuation(MapsFragment fragment, Continuation<? super ShowAddRouteDialogContinuation> completion) {
        super((Continuation) completion);
        this.fragmentRef = fragment;
    }

    public final MapsFragment fragmentRef;
    public Object result;
    public int stateBits;
    public LatLng latLng;
    public MapsFragment mapsFragment;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return MapsFragment.showAddRouteDialog(fragmentRef, this);
    }
}
