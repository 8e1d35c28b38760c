/*
 * Holds the saved state of CityTrailFragment's suspending getData work between suspension points:
 * the fragment, map view model and location, the step reached and the last result. Resuming
 * re-enters CityTrailFragment.loadCityTrails with this object and null for its other argument.
 */
package app.discovered;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.discovered.CityTrailFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.sheet.discovered.CityTrailFragment", f = "CityTrailFragment.kt", l = {65, 65, 66}, m = "getData")
public final class CityTrailGetDataContinuation extends ContinuationImpl {
    public CityTrailFragment fragment;
    public MapViewModel mapViewModel;
    public LatLng latLng;
    public int label;
    public final CityTrailFragment outerFragment;
    public Object result;

    public CityTrailGetDataContinuation(CityTrailFragment cityTrailFragment, Continuation<? super CityTrailGetDataContinuation> continuation) {
        super((Continuation) continuation);
        this.outerFragment = cityTrailFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags a resume, so the callee continues from the saved step
        // rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return CityTrailFragment.loadCityTrails(this.outerFragment, null, this);
    }
}
