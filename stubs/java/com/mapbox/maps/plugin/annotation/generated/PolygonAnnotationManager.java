// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here).
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.maps.plugin.annotation.AnnotationConfig;
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl;

public final class PolygonAnnotationManager
        extends AnnotationManagerImpl<PolygonAnnotation, PolygonAnnotationOptions, OnPolygonAnnotationClickListener> {
    public PolygonAnnotationManager(AnnotationConfig annotationConfig) { super(annotationConfig); }
}
