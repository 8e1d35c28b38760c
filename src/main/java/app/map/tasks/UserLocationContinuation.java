/*
 * Holds the suspended state of MapsFragment.getUserLocation. invokeSuspend keeps the resumed value
 * in tmp, sets the resume flag and re-enters getUserLocation with this object.
 */
package app.map.tasks;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.map.MapsFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.map.MapsFragment", f = "MapsFragment.kt", l = {996, 997}, m = "getUserLocation")
public final class UserLocationContinuation extends ContinuationImpl {
    public UserLocationContinuation(MapsFragment fragment, Continuation<? super UserLocationContinuation> completion) {
        super((Continuation) completion);
        this.fragmentRef = fragment;
    }

    public final MapsFragment fragmentRef;
    // tmp takes the resumed value, while result, latLng and viewModel keep what getUserLocation
    // carries across its suspensions.
    public Object tmp;
    public int stateBits;
    public LatLng latLng;
    public Object result;
    public MapViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.tmp = result;
        this.stateBits |= Integer.MIN_VALUE;
        return MapsFragment.getUserLocation(fragmentRef, this);
    }
}
