// Stand-in for the Mapbox Maps SDK's camera animations plugin (not served here): animations end
// at once, on the target camera.
@file:JvmName("CameraAnimationsUtils")
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class CameraAnimationsPlugin internal constructor(private val map: MapboxMap) {
  fun pitchBy(pitch: Double) {
    map.setCamera(CameraOptions.Builder().pitch(map.cameraState.pitch + pitch).build())
  }
}

fun MapboxMap.flyTo(cameraOptions: CameraOptions) {
  setCamera(cameraOptions)
}

val MapView.camera: CameraAnimationsPlugin
  get() = CameraAnimationsPlugin(getMapboxMap())
