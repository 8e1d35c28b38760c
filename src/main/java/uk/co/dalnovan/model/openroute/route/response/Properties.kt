/*
 * Route properties combining ascent and descent, extras, a summary, per-segment data and a list of
 * integer way_points.
 */
package uk.co.dalnovan.model.openroute.route.response

import uk.co.dalnovan.model.openroute.route.RouteSegment

data class Properties(
    val ascent: Double,
    val descent: Double,
    val extras: Extras,
    val segments: List<RouteSegment>,
    val summary: SummaryXXXX,
    val way_points: List<Int>
)
