// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here).
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.maps.plugin.annotation.AnnotationConfig;
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl;

public final class PolylineAnnotationManager
        extends AnnotationManagerImpl<PolylineAnnotation, PolylineAnnotationOptions, OnPolylineAnnotationClickListener> {
    public PolylineAnnotationManager(AnnotationConfig annotationConfig) { super(annotationConfig); }
}
