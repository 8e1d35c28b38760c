/*
 * Groups a geometry, numeric id, property set and type string into one immutable value.
 */
package uk.co.dalnovan.model.mapbox.poi

data class Feature(
    val geometry: Geometry,
    val id: Long,
    val properties: Properties,
    val type: String
)
