/*
 * One route option with its distance, duration and weight, its shape and legs.
 */
package uk.co.dalnovan.model.mapbox.directions

data class Route(
    val distance: Double,
    val duration: Double,
    val geometry: Geometry,
    val legs: List<Leg>,
    val weight: Double,
    val weight_name: String
)
