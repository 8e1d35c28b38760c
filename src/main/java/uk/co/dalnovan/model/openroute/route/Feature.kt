/*
 * Groups one routing result feature's bounding box, geometry, properties and type string into one
 * immutable value.
 */
package uk.co.dalnovan.model.openroute.route

import uk.co.dalnovan.model.openroute.route.response.Geometry
import uk.co.dalnovan.model.openroute.route.response.Properties

data class Feature(
    val bbox: List<Double>,
    val geometry: Geometry,
    val properties: Properties,
    val type: String
)
