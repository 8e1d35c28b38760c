// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here).
@file:JvmName("AnnotationManagers")
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null): PointAnnotationManager =
  add(PointAnnotationManager(annotationConfig))

fun AnnotationPlugin.createPolylineAnnotationManager(annotationConfig: AnnotationConfig? = null): PolylineAnnotationManager =
  add(PolylineAnnotationManager(annotationConfig))

fun AnnotationPlugin.createPolygonAnnotationManager(annotationConfig: AnnotationConfig? = null): PolygonAnnotationManager =
  add(PolygonAnnotationManager(annotationConfig))
