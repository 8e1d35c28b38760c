/*
 * Location of a feature, as a coordinate list with a type string.
 */
package uk.co.dalnovan.model.openroute.poi

data class Geometry(
    val coordinates: List<Double>,
    val type: String
)
