// Stand-in for the Mapbox Maps SDK's attribution plugin (not served here): keeps its settings.
@file:JvmName("AttributionPluginImplKt")
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.attribution.generated.AttributionSettingsInterface
import java.util.WeakHashMap

class AttributionPluginImpl internal constructor() : AttributionSettingsInterface {
  override var enabled: Boolean = true
}

private val plugins = WeakHashMap<MapView, AttributionPluginImpl>()

val MapView.attribution: AttributionSettingsInterface
  get() = synchronized(plugins) { plugins.getOrPut(this) { AttributionPluginImpl() } }
