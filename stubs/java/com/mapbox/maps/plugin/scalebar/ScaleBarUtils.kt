// Stand-in for the Mapbox Maps SDK's scale bar plugin (not served here): keeps its settings.
@file:JvmName("ScaleBarExt")
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class ScaleBarPlugin internal constructor() {
  var enabled: Boolean = true
}

private val plugins = WeakHashMap<MapView, ScaleBarPlugin>()

val MapView.scaleBar: ScaleBarPlugin
  get() = synchronized(plugins) { plugins.getOrPut(this) { ScaleBarPlugin() } }

object ScaleBarUtils {
  @JvmStatic
  fun getScaleBar(mapView: MapView): ScaleBarPlugin = mapView.scaleBar
}
