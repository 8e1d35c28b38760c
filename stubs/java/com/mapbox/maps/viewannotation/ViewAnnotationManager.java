// Stand-in for the Mapbox Maps SDK (com.mapbox.maps.viewannotation, not served here): view
// annotations are inflated into the map view and kept with their options.
package com.mapbox.maps.viewannotation;

import android.view.LayoutInflater;
import android.view.View;
import com.mapbox.maps.MapView;
import com.mapbox.maps.ViewAnnotationOptions;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewAnnotationManager {
    private final MapView mapView;
    private final Map<View, ViewAnnotationOptions> annotations = new LinkedHashMap<>();

    public ViewAnnotationManager(MapView mapView) { this.mapView = mapView; }

    public View addViewAnnotation(int resId, ViewAnnotationOptions options) {
        View view = LayoutInflater.from(mapView.getContext()).inflate(resId, mapView, false);
        mapView.addView(view);
        annotations.put(view, options);
        return view;
    }

    public void removeAllViewAnnotations() {
        for (View view : annotations.keySet()) mapView.removeView(view);
        annotations.clear();
    }
}
