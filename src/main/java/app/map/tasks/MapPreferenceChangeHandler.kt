/*
 * Reacts to a chosen track mode by adding or removing the map view's own listeners for the
 * location indicator's position and bearing, and by flying the camera to a matching pitch. The
 * class is itself a function from TrackMode to Unit, so it can be passed straight to whatever
 * delivers mode changes. Each call reads the fragment's binding, which must be non-null at that
 * moment.
 */
package app.map.tasks

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.locationcomponent.location2
import uk.co.dalnovan.ui.map.MapsFragment
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel

class MapPreferenceChangeHandler(
    private val fragment: MapsFragment
) : (MapPreferencesViewModel.TrackMode) -> Unit {
    override fun invoke(it: MapPreferencesViewModel.TrackMode) {
        val view = fragment
            .binding!!
            .mapView
        // The map view itself follows the location indicator's position and bearing
        when (it.ordinal) {
            // Follows nothing, and the camera flies back to a flat pitch.
            0 -> {
                view.location2.removeOnIndicatorPositionChangedListener(view)
                view.location.removeOnIndicatorBearingChangedListener(view)
                view.map.flyTo(CameraOptions.Builder().pitch(0.0).build())
            }
            // Follows nothing, and the current camera pitch is left as it is.
            1 -> {
                view.location2.removeOnIndicatorPositionChangedListener(view)
                view.location.removeOnIndicatorBearingChangedListener(view)
            }
            // Follows position only, with a flat camera.
            2 -> {
                view.location2.addOnIndicatorPositionChangedListener(view)
                view.location.removeOnIndicatorBearingChangedListener(view)
                view.map.flyTo(CameraOptions.Builder().pitch(0.0).build())
            }
            // Follows position and bearing, with the camera tilted to 45 degrees.
            3 -> {
                view.location2.addOnIndicatorPositionChangedListener(view)
                view.location.addOnIndicatorBearingChangedListener(view)
                view.map.flyTo(CameraOptions.Builder().pitch(45.0).build())
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
