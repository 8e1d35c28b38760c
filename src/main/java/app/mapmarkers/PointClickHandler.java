/*
 * Handles taps on point annotations for a MarkerLayer, with behavior chosen by kind. Kind 0 reads
 * the annotation data as a long id and reports it through onPointIdSelected, but only if some
 * annotation in the layer's annotations list carries the same id. Any other kind deserializes the
 * data into a MapMarkedPlace and calls onPlaceSelected. Every branch returns true, marking the tap
 * handled.
 */
package app.mapmarkers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;


import uk.co.dalnovan.model.map.MapMarkedPlace;

public final class PointClickHandler implements OnPointAnnotationClickListener {
    public final int kind;
    public final MarkerLayer layer;

    public PointClickHandler(MarkerLayer markerLayer, int kind) {
        this.kind = kind;
        this.layer = markerLayer;
    }

    @Override
    public final boolean onAnnotationClick(PointAnnotation annotation) {
        switch (this.kind) {
            case 0: {
                MarkerLayer layer = this.layer;
                try {
                    JsonElement data = annotation.getData();
                    if (data != null) {
                        // Non-numeric data makes getAsLong throw; that, an unset listener, and any
                        // other exception in this branch are logged, not rethrown.
                        long id = data.getAsLong();
                        // Only report ids that belong to one of the layer's annotations
                        boolean listed = false;
                        for (Object item : layer.annotations) {
                            JsonElement itemData = ((PointAnnotation) item).getData();
                            if (itemData != null && itemData.getAsLong() == id) {
                                listed = true;
                                break;
                            }
                        }
                        // An id with no matching entry is dropped silently, as is every id when
                        // annotations is empty.
                        if (listed) {
                            layer.getListener().onPointIdSelected(id);
                        }
                    }
                } catch (Exception e) {
                    viewgroup.CoroutineScopeKt.logException(e);
                }
                return true;
            }
            case 1: {
                MarkerSelectionListener listener = this.layer.getListener();
                // Here an unset listener or data that Gson cannot map is not caught, so the
                // exception reaches the caller.
                MapMarkedPlace place = new Gson().fromJson(annotation.getData(), MapMarkedPlace.class);
                listener.onPlaceSelected(place);
                return true;
            }
            default: {
                MarkerSelectionListener listener = this.layer.getListener();
                MapMarkedPlace place = new Gson().fromJson(annotation.getData(), MapMarkedPlace.class);
                listener.onPlaceSelected(place);
                return true;
            }
        }
    }
}
