// Stand-in for the Mapbox Maps SDK's location component settings (not served here).
package com.mapbox.maps.plugin.locationcomponent.generated

import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D

class LocationComponentSettings internal constructor() {
  var enabled: Boolean = false
  var pulsingEnabled: Boolean = false
  var pulsingColor: Int = 0
  var locationPuck: LocationPuck = LocationPuck2D()
}

class LocationComponentSettings2 internal constructor() {
  var puckBearingEnabled: Boolean = false
}
