/*
 * Geometry as a type string plus coordinates, with each point stored as a list of doubles.
 */
package uk.co.dalnovan.model.openroute.route.response

data class Geometry(
    val coordinates: List<List<Double>>,
    val type: String
)
