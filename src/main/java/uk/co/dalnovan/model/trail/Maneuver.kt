/*
 * Holds one maneuver's instruction, location and before and after bearings. Its modifier and type
 * are optional and default to null.
 */
package uk.co.dalnovan.model.trail

data class Maneuver(
    val bearing_after: Int = 0,
    val bearing_before: Int = 0,
    val instruction: String = "",
    val location: List<Double> = emptyList(),
    val modifier: String? = null,
    val type: String? = null
)
