/*
 * Pairs a type string with coordinates whose elements are typed only as Any.
 */
package uk.co.dalnovan.model.wikiMap

data class GeometryX(
    val coordinates: List<Any>,
    val type: String
)
