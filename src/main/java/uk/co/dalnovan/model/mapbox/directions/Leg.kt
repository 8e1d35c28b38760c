/*
 * One stretch of a route with distance, duration, weight, summary and admins.
 */
package uk.co.dalnovan.model.mapbox.directions

data class Leg(
    val admins: List<Admin>,
    val distance: Double,
    val duration: Double,
    val summary: String,
    val via_waypoints: List<Any>,
    val weight: Double
)
