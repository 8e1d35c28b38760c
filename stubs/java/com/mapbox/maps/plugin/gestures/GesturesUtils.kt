// Stand-in for the Mapbox Maps SDK's gestures plugin (not served here): keeps the gesture
// settings and the listeners the app adds.
@file:JvmName("GesturesExt")
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import java.util.WeakHashMap

fun interface OnMapClickListener {
  fun onMapClick(point: Point): Boolean
}

fun interface OnMapLongClickListener {
  fun onMapLongClick(point: Point): Boolean
}

interface OnMoveListener {
  fun onMoveBegin(detector: MoveGestureDetector)
  fun onMove(detector: MoveGestureDetector): Boolean
  fun onMoveEnd(detector: MoveGestureDetector)
}

/**
 * The flags and listeners are only stored: this stub never reads a flag or calls a listener, while
 * the SDK applies the flags and calls the listeners on their gestures.
 */
class GesturesPlugin internal constructor() {
  var focalPoint: ScreenCoordinate? = null
  var scrollEnabled = true
  var pitchEnabled = true
  var pinchToZoomEnabled = true
  var doubleTouchToZoomOutEnabled = true
  var doubleTapToZoomInEnabled = true
  var rotateEnabled = true
  var quickZoomEnabled = true
  internal val clickListeners = mutableListOf<OnMapClickListener>()
  internal val longClickListeners = mutableListOf<OnMapLongClickListener>()
  internal val moveListeners = mutableListOf<OnMoveListener>()
}

private val plugins = WeakHashMap<MapboxMap, GesturesPlugin>()

private fun MapboxMap.gesturesPlugin(): GesturesPlugin =
  synchronized(plugins) { plugins.getOrPut(this) { GesturesPlugin() } }

val MapView.gestures: GesturesPlugin
  get() = getMapboxMap().gesturesPlugin()

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
  gesturesPlugin().clickListeners.add(listener)
}

fun MapboxMap.addOnMapLongClickListener(listener: OnMapLongClickListener) {
  gesturesPlugin().longClickListeners.add(listener)
}

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) {
  gesturesPlugin().moveListeners.add(listener)
}

object GesturesUtils {
  @JvmStatic
  fun getGestures(mapView: MapView): GesturesPlugin = mapView.gestures
}
