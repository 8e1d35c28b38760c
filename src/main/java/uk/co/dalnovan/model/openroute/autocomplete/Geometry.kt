/*
 * Coordinate list of doubles tagged with a geometry type string.
 */
package uk.co.dalnovan.model.openroute.autocomplete

data class Geometry(
    val coordinates: List<Double>,
    val type: String
)
