/*
 * Immutable value holding a name, a list of coordinate numbers and a distance.
 */
package uk.co.dalnovan.model.mapbox.directions

data class Waypoint(
    val distance: Double,
    val location: List<Double>,
    val name: String
)
