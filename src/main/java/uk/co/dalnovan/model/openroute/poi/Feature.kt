/*
 * One result item, pairing a point's geometry with its descriptive properties.
 */
package uk.co.dalnovan.model.openroute.poi

data class Feature(
    val geometry: Geometry,
    val properties: Properties,
    val type: String
)
