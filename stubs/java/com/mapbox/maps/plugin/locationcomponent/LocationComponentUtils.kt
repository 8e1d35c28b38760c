// Stand-in for the Mapbox Maps SDK's location component plugin (not served here): keeps the puck
// settings and the indicator listeners; no location provider drives it.
@file:JvmName("LocationComponentUtils")
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings2
import java.util.WeakHashMap

fun interface OnIndicatorPositionChangedListener {
  fun onIndicatorPositionChanged(point: Point)
}

fun interface OnIndicatorBearingChangedListener {
  fun onIndicatorBearingChanged(bearing: Double)
}

class LocationComponentPlugin internal constructor() {
  private val settings = LocationComponentSettings()
  private val settings2 = LocationComponentSettings2()
  private val positionListeners = mutableListOf<OnIndicatorPositionChangedListener>()
  private val bearingListeners = mutableListOf<OnIndicatorBearingChangedListener>()

  val locationPuck: LocationPuck
    get() = settings.locationPuck

  var pulsingColor: Int
    get() = settings.pulsingColor
    set(value) {
      settings.pulsingColor = value
    }

  fun updateSettings(block: LocationComponentSettings.() -> Unit) {
    settings.block()
  }

  fun updateSettings2(block: LocationComponentSettings2.() -> Unit) {
    settings2.block()
  }

  /**
   * Listeners are only stored; nothing in this stub ever calls them, unlike the Mapbox location
   * plugin, which reports each new puck position and bearing to its listeners as the location
   * changes.
   */
  fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
    positionListeners.add(listener)
  }

  fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
    positionListeners.remove(listener)
  }

  fun addOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
    bearingListeners.add(listener)
  }

  fun removeOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
    bearingListeners.remove(listener)
  }
}

private val plugins = WeakHashMap<MapView, LocationComponentPlugin>()

val MapView.location: LocationComponentPlugin
  get() = synchronized(plugins) { plugins.getOrPut(this) { LocationComponentPlugin() } }

val MapView.location2: LocationComponentPlugin
  get() = location

