/*
 * Turns a tap on a polyline annotation into a path selection on PolylineManager. A path matches
 * when either its solid line or its stroke line has the tapped annotation's id, so a tap on either
 * drawn layer of a path selects it. The first match in paths wins.
 */
package app.mapmarkers;

import kotlin.jvm.internal.Intrinsics;
import com.mapbox.maps.plugin.annotation.generated.OnPolylineAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation;

import java.util.Iterator;

import shapes.ExplorerPolyline;

public final class PolylineClickHandler implements OnPolylineAnnotationClickListener {
    public final PolylineManager manager;

    public PolylineClickHandler(PolylineManager polylineManager) {
        this.manager = polylineManager;
    }

    @Override
    public final boolean onAnnotationClick(PolylineAnnotation selected) {
        PolylineManager manager = this.manager;
        // Find the polyline whose line or outline was tapped
        ExplorerPolyline match = null;
        Iterator iterator = manager.paths.iterator();
        while (iterator.hasNext()) {
            ExplorerPolyline polyline = (ExplorerPolyline) iterator.next();
            if (polyline.solidLine.getId() == selected.getId() || polyline.strokeLine.getId() == selected.getId()) {
                match = polyline;
                break;
            }
        }
        // Returning false leaves the tap unhandled when it hit no known path.
        if (match == null) {
            return false;
        }
        // An unset listener throws before any highlight state changes. On success, the listener
        // receives the id first; then the path becomes highlightedLine and togglePaths runs with
        // its id.
        MarkerSelectionListener listener = manager.markerListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        listener.onPointIdSelected(match.id);
        manager.highlightedLine = match;
        manager.togglePaths(false, match.id);
        return true;
    }
}
