// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here): one plugin per map view,
// holding the managers created on it.
@file:JvmName("AnnotationPluginImplKt")
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class AnnotationPlugin internal constructor() {
  internal val managers = mutableListOf<AnnotationManagerImpl<*, *, *>>()

  internal fun <M : AnnotationManagerImpl<*, *, *>> add(manager: M): M = manager.also { managers.add(it) }
}

private val plugins = WeakHashMap<MapView, AnnotationPlugin>()

val MapView.annotations: AnnotationPlugin
  get() = synchronized(plugins) { plugins.getOrPut(this) { AnnotationPlugin() } }
