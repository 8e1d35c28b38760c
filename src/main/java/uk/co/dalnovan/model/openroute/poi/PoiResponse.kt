/*
 * Top-level search result: a bounding box, the matched features and metadata.
 */
package uk.co.dalnovan.model.openroute.poi

data class PoiResponse(
    val bbox: List<Double>,
    val features: List<Feature>,
    val information: Information,
    val type: String
)
