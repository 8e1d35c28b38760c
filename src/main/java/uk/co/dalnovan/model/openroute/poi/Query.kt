/*
 * Query part of the metadata: category filters, search area and request string.
 */
package uk.co.dalnovan.model.openroute.poi

data class Query(
    val filters: Filters,
    val geometry: GeometryX,
    val request: String
)
