/*
 * One route step; each field defaults to zero, empty, or a default-built nested object, so Step()
 * takes no arguments.
 */
package uk.co.dalnovan.model.trail

data class Step(
    val distance: Double = 0.0,
    val driving_side: String = "",
    val duration: Double = 0.0,
    val geometry: Geometry = Geometry(),
    val intersections: List<Intersection> = emptyList(),
    val maneuver: Maneuver = Maneuver(),
    val mode: String = "",
    val name: String = "",
    val weight: Double = 0.0,
)
