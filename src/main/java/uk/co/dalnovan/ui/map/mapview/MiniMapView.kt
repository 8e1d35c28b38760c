/*
 * Provides a map view for small, fixed displays. It builds a polyline manager and a marker layer
 * on the view's annotation plugin, loads an outdoor style from resources, and turns off the scale
 * bar and the listed touch gestures. Callers draw through the two exposed managers.
 */
package uk.co.dalnovan.ui.map.mapview

import android.content.Context
import android.util.AttributeSet
import app.mapmarkers.MarkerLayer
import app.mapmarkers.PolylineManager
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.gestures.GesturesUtils
import com.mapbox.maps.plugin.scalebar.ScaleBarUtils
import uk.co.dalnovan.R

private const val DEFAULT_FLAGS = 0

class MiniMapView : MapView {
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, DEFAULT_FLAGS)

    /**
     * The managers are assigned here, so the properties declared below are set once construction
     * finishes.
     */
    constructor(context: Context, attrs: AttributeSet, flags: Int) : super(context, attrs, flags) {
        polylineManager = annotations.createPolylineAnnotationManager().run {
            PolylineManager(this)
        }

        // The marker layer gets five point annotation managers; the second and third use the
        // visited and landmark configs, and the rest use defaults.
        markerManager = MarkerLayer.configs.run {
            MarkerLayer(
                annotations
                    .createPointAnnotationManager(),
                annotations
                    .createPointAnnotationManager(visitedConfig()),
                annotations
                    .createPointAnnotationManager(landmarkConfig()),
                annotations
                    .createPointAnnotationManager(),
                annotations.createPointAnnotationManager(),
                viewAnnotationManager,
            )
        }

        val mapUri = context.getString(R.string.mapbox_outdoor_style)
        mapboxMap.loadStyleUri(mapUri)

        // These are references to utility's of the map
        ScaleBarUtils.getScaleBar(this).apply { enabled = false }
        // Turning off these gestures stops the user from moving, zooming, tilting or rotating the
        // map.
        GesturesUtils.getGestures(this).apply {
            this.scrollEnabled = false
            this.pitchEnabled = false
            this.pinchToZoomEnabled = false
            this.doubleTouchToZoomOutEnabled = false
            this.doubleTapToZoomInEnabled = false
            this.rotateEnabled = false
            this.quickZoomEnabled = false
        }
    }

    val polylineManager: PolylineManager
    val markerManager: MarkerLayer
}
