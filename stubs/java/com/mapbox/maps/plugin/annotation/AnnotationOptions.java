// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here).
package com.mapbox.maps.plugin.annotation;

public interface AnnotationOptions<T extends Annotation<?>> {
    T build(long id);
}
