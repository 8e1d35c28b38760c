// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here).
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.maps.plugin.annotation.AnnotationConfig;
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl;

public final class PointAnnotationManager
        extends AnnotationManagerImpl<PointAnnotation, PointAnnotationOptions, OnPointAnnotationClickListener> {
    public PointAnnotationManager(AnnotationConfig annotationConfig) { super(annotationConfig); }
}
