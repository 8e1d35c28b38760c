/*
 * Value holding one feature's geometry, id, type string and properties, which are typed only as
 * Any.
 */
package uk.co.dalnovan.model.wikiMap

data class Feature(
    val geometry: Geometry,
    val id: String,
    val properties: Any,
    val type: String
)
