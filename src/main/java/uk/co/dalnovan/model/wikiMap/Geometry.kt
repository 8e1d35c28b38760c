/*
 * Holds reassignable sub-geometries, a type, and a mutable outer list of coordinate lists of
 * doubles.
 */
package uk.co.dalnovan.model.wikiMap

data class Geometry(
    var geometries: List<GeometryX>,
    val type: String,
    val coordinates: MutableList<List<List<Double>>>
)
