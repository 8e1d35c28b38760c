/*
 * Holds a feature's geometry, given as a type string and a list of coordinates.
 */
package uk.co.dalnovan.model.mapbox.search

data class Geometry(
    val coordinates: List<Double>,
    val type: String
)
