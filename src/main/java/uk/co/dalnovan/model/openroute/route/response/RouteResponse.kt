/*
 * Top-level route response model joining bounding box numbers, Feature list, Metadata and type
 * string.
 */
package uk.co.dalnovan.model.openroute.route.response

import uk.co.dalnovan.model.openroute.route.Feature

data class RouteResponse(
    val bbox: List<Double>,
    val features: List<Feature>,
    val metadata: Metadata,
    val type: String
)
