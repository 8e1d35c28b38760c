/*
 * One autocomplete match: its bounding box, geometry, properties and type string.
 */
package uk.co.dalnovan.model.openroute.autocomplete

data class Feature(
    val bbox: List<Double>,
    val geometry: Geometry,
    val properties: Properties,
    val type: String
)
