/*
 * Route shape as a type label plus lists of coordinate numbers.
 */
package uk.co.dalnovan.model.mapbox.directions

data class Geometry(
    val coordinates: List<List<Double>>,
    val type: String
)
