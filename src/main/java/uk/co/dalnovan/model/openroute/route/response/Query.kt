/*
 * Immutable holder for coordinate pairs, an elevation flag, extra-info names, format and profile.
 */
package uk.co.dalnovan.model.openroute.route.response

data class Query(
    val coordinates: List<List<Double>>,
    val elevation: Boolean,
    val extra_info: List<String>,
    val format: String,
    val profile: String
)
