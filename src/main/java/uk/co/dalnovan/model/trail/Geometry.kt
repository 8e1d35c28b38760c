/*
 * Holds a geometry's type label and its coordinate points, both empty by default.
 */
package uk.co.dalnovan.model.trail

import uk.co.dalnovan.model.user.paths.LatLngMini

data class Geometry(
    val coordinates: List<LatLngMini> = emptyList(),
    val type: String = ""
)
