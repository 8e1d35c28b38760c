/*
 * Pairs a list of coordinate numbers with a type string as one immutable value.
 */
package uk.co.dalnovan.model.mapbox.poi

data class Geometry(
    val coordinates: List<Double>,
    val type: String
)
