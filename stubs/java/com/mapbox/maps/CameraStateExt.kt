// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here).
@file:JvmName("CameraStateExt")
package com.mapbox.maps

fun CameraState.toCameraOptions(): CameraOptions =
  CameraOptions.Builder().center(center).padding(padding).zoom(zoom).bearing(bearing).pitch(pitch).build()
