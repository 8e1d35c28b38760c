/*
 * Route segment totals (ascent, descent, distance, duration) and its steps, each defaulting to
 * zero or an empty list.
 */
package uk.co.dalnovan.model.openroute.route

data class RouteSegment(
    val ascent: Double = .0,
    val descent: Double = .0,
    val distance: Double = .0,
    val duration: Double = .0,
    val steps: List<Step> = emptyList()
)
