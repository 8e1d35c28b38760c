// Stand-in for the Mapbox Maps SDK's logo plugin (not served here): keeps its settings.
@file:JvmName("LogoUtils")
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class LogoPlugin internal constructor() {
  var enabled: Boolean = true
  var marginBottom: Float = 0f
}

private val plugins = WeakHashMap<MapView, LogoPlugin>()

val MapView.logo: LogoPlugin
  get() = synchronized(plugins) { plugins.getOrPut(this) { LogoPlugin() } }
