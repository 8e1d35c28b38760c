/*
 * One step of a segment: distance, duration, instruction text, name, type code and way_points.
 */
package uk.co.dalnovan.model.openroute.route

data class Step(
    val distance: Double,
    val duration: Double,
    val instruction: String,
    val name: String,
    val type: Int,
    val way_points: List<Int>
)
