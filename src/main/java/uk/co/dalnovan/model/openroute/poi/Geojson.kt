/*
 * GeoJSON-style shape: a coordinate list plus a type string.
 */
package uk.co.dalnovan.model.openroute.poi

data class Geojson(
    val coordinates: List<Double>,
    val type: String
)
