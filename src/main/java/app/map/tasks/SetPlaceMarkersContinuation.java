/*
 * Holds the suspended state of MapViewModel's place-marker update so that the call can pause and
 * later resume. On resumption, invokeSuspend stores the result, sets the sign bit of label and
 * calls updatePlaceMarkers again with this object. That function then uses label and the saved
 * fields to continue where it stopped.
 */
package app.map.tasks;

import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;
import java.util.List;

import uk.co.dalnovan.model.map.MapMarkedPlace;
import uk.co.dalnovan.ui.map.MapViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "uk.co.dalnovan.ui.map.MapViewModel", f = "MapViewModel.kt", l = {382}, m = "setPlaceMarkers")
public final class SetPlaceMarkersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    // Locals kept across suspension points
    public MapViewModel viewModel;
    public LatLng location;
    public List places;
    public Iterator iterator;
    public MapMarkedPlace place;
    public final MapViewModel this$0;

    public SetPlaceMarkersContinuation(MapViewModel mapViewModel, kotlin.coroutines.Continuation<? super SetPlaceMarkersContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells updatePlaceMarkers that this is a resumption, so it reuses this
        // object instead of wrapping it in a new continuation.
        this.label |= Integer.MIN_VALUE;
        return MapViewModel.updatePlaceMarkers(this.this$0, null, null, this);
    }
}
