/*
 * Acts as a settings callback that enables the location puck with pulsing and scales the 2D puck
 * by the map view's expression.
 */
package app.map.location

import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings
import uk.co.dalnovan.ui.map.mapview.MapView

/**
 * Configures the Mapbox location puck.
 */
class LocationPuckScaler(
    val mapView: MapView
) : Function1<LocationComponentSettings, Unit> {

    override fun invoke(settings: LocationComponentSettings) {
        settings.enabled = true
        settings.pulsingEnabled = true

        // Throws ClassCastException if the configured puck is not a LocationPuck2D.
        val puck2D = settings.locationPuck as LocationPuck2D
        puck2D.scaleExpression = mapView.puckScaleExpression
    }
}
