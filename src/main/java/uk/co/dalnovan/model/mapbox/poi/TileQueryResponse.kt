/*
 * Wraps a list of features and a type string as one immutable result.
 */
package uk.co.dalnovan.model.mapbox.poi

data class TileQueryResponse(
    val features: List<Feature>,
    val type: String
)
