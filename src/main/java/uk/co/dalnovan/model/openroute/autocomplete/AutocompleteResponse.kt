/*
 * Autocomplete result holding a bounding box, features, geocoding metadata and a type.
 */
package uk.co.dalnovan.model.openroute.autocomplete

data class AutocompleteResponse(
    val bbox: List<Double>,
    val features: List<Feature>,
    val geocoding: Geocoding,
    val type: String
)
