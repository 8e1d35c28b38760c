package uk.co.dalnovan.ui.map.mapview.google

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Missing from the tree; written from its callers (PlanPreviewBindingImpl, TourCardBinding,
 * TourListAdapter, PlanListAdapter, UiUpdateRunnable case 2): the small Google map of a plan or
 * tour row, showing the route and its waypoints, the camera fitted to the route once laid out.
 */
class MiniMapView(context: Context, attrs: AttributeSet?) : MapView(context, attrs) {
    lateinit var map: GoogleMap
    var padding = 0
    private var points: List<LatLng> = emptyList()
    private var waypoints: List<LatLng> = emptyList()
    private var refit = false

    init {
        onCreate(null)
        getMapAsync { googleMap ->
            map = googleMap
            googleMap.uiSettings.setAllGesturesEnabled(false)
            draw()
        }
    }

    fun setPoints(points: List<LatLng>, waypoints: List<LatLng>) {
        if (points != this.points) refit = true
        this.points = points
        this.waypoints = waypoints
        draw()
    }

    fun showPoints(points: List<LatLng>, waypoints: List<LatLng>) = setPoints(points, waypoints)

    fun setMapActive(active: Boolean) {
        isClickable = active
        if (::map.isInitialized) map.uiSettings.setAllGesturesEnabled(active)
    }

    /** Clears a recycled row's map; resetMapType also stops it drawing tiles until set again. */
    fun clear(resetMapType: Boolean) {
        if (!::map.isInitialized) return
        map.clear()
        if (resetMapType) map.mapType = GoogleMap.MAP_TYPE_NONE
    }

    private fun draw() {
        if (!::map.isInitialized || points.isEmpty()) return
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.clear()
        map.addPolyline(PolylineOptions().addAll(points))
        waypoints.forEach { map.addMarker(MarkerOptions().position(it)) }
        val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
        // Fitted after layout (a map of size 0 can't fit bounds), and only for a new route or
        // while the camera is still at its initial zoom, so a camera moved since is left alone.
        val fit = refit
        refit = false
        post {
            if (fit || map.cameraPosition.zoom == 0.0f) {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
            }
        }
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
