/*
 * Requests a route through the waypoints for a profile, then either publishes and saves it or
 * reports failure through the search query.
 */
package uk.co.dalnovan.ui.map

import androidx.lifecycle.MediatorLiveData
import app.location.utils.hashKey
import uk.co.dalnovan.model.openroute.route.Route
import uk.co.dalnovan.model.openroute.route.WayPoint


suspend fun fetchRoute(
    model: MapViewModel,
    wayPoints: List<WayPoint>,
    profile: Route.TransportProfile,
    routeData: MediatorLiveData<Route?>
) {
    val route =
        model.settingsRepository.getRoute(
            points = wayPoints.map { it.latLng },
            transportProfile = profile
        )
    // True only when the current action mode is AddWaypoint.
    val isAddWaypoint = model.ctaMode.value as? MapActionItem.AddWaypoint != null
    if (null != route) {
        if (isAddWaypoint) {
            // If the selected map point now matches a waypoint's id, the action switches to
            // removing it.
            wayPoints.firstOrNull {
                it.id ==
                        model.mapSelection.value?.latLng?.hashKey()
            }?.let {
                model.setCtaMode(
                    MapActionItem.RemoveWaypoint()
                )
            }
        }

        // False when there are no waypoints.
        route.tentativeEnd = wayPoints.lastOrNull()?.tentative == true
        routeData.value = route
        model.settingsRepository.saveRoute(route)
    } else {
        model.setSearchQuery("Couldn't calculate route.")
        // A fresh AddWaypoint replaces the current one after a failure.
        if (isAddWaypoint) {
            model.setCtaMode(MapActionItem.AddWaypoint())
        }
    }
}
