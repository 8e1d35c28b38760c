// Stand-in for the Mapbox Maps SDK's compass plugin (not served here): keeps its settings.
@file:JvmName("CompassUtils")
package com.mapbox.maps.plugin.compass

import android.graphics.drawable.Drawable
import com.mapbox.maps.MapView
import java.util.WeakHashMap

class CompassPlugin internal constructor() {
  var position: Int = 0
  var marginTop: Float = 0f
  var marginLeft: Float = 0f
  var image: Drawable? = null
}

private val plugins = WeakHashMap<MapView, CompassPlugin>()

val MapView.compass: CompassPlugin
  get() = synchronized(plugins) { plugins.getOrPut(this) { CompassPlugin() } }
