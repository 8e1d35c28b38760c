/*
 * Groups a code string with Trip and Waypoint lists, all empty by default.
 */
package uk.co.dalnovan.model.trail

data class Route(
    val code: String = "",
    val trips: List<Trip> = emptyList(),
    val waypoints: List<Waypoint> = emptyList()
)
