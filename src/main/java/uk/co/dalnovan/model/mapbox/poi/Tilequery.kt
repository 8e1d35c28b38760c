/*
 * Holds a distance together with geometry and layer strings as one immutable value.
 */
package uk.co.dalnovan.model.mapbox.poi

data class Tilequery(
    val distance: Double,
    val geometry: String,
    val layer: String
)
