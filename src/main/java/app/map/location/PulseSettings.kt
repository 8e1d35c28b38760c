package app.map.location

import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings2

/**
 * The second block of location-puck settings: the puck turns with the device bearing.
 */
object PulseSettings : Function1<LocationComponentSettings2, Unit> {
    override fun invoke(settings: LocationComponentSettings2) {
        settings.puckBearingEnabled = true
    }
}
