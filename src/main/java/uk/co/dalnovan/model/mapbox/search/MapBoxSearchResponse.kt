/*
 * Top-level search response; each entry in features is classified on its own through Feature.
 */
package uk.co.dalnovan.model.mapbox.search

data class MapBoxSearchResponse(
    val attribution: String,
    val features: List<Feature>,
    val query: List<String>,
    val type: String
)
