/*
 * Top-level directions reply holding a status code, request uuid, routes and waypoints.
 */
package uk.co.dalnovan.model.mapbox.directions

data class DirectionsResponse(
    val code: String,
    val routes: List<Route>,
    val uuid: String,
    val waypoints: List<Waypoint>
)
