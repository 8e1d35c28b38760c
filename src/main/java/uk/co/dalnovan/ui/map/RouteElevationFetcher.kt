/*
 * Fetches elevation for the route's points from the settings repository and publishes the result,
 * which may be null.
 */
package uk.co.dalnovan.ui.map

import androidx.lifecycle.MediatorLiveData
import uk.co.dalnovan.model.openroute.elevation.Elevation
import uk.co.dalnovan.model.openroute.route.Route

suspend fun fetchRouteElevation(
    model: MapViewModel,
    route: Route,
    elevationData: MediatorLiveData<Elevation?>
) {
    val elevation = model.settingsRepository.getElevation(route.points)
    elevationData.value = elevation
}
