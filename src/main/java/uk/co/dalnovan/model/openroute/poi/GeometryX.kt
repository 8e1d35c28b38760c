/*
 * Search area of a query: a GeoJSON shape plus an integer buffer.
 */
package uk.co.dalnovan.model.openroute.poi

data class GeometryX(
    val buffer: Int,
    val geojson: Geojson
)
