/*
 * Holds per-category tour ratings, turns six of them into labelled RatingCount rows, and decides
 * from the overall score whether to show them.
 */
package uk.co.dalnovan.model.tour.shared

import app.ui.adapters.RatingCount

data class Ratings(
    val accommodation: Double,
    val food: Double,
    val guide: Double,
    val itinerary: Double,
    val operator: Double,
    val overall: Float,
    val transport: Double
) {
    /**
     * True only when overall is above 1.0, so an overall of exactly 1.0 hides the ratings.
     */
    val shouldShow: Boolean
        get() = overall > 1.0F

    /**
     * Returns six rows in a fixed order. Overall is left out, so callers use it only through
     * shouldShow.
     */
    fun toList(): List<RatingCount> =
        listOf(
            RatingCount("Accommodation", accommodation),
            RatingCount("Food", food),
            RatingCount("Guide", guide),
            RatingCount("Itinerary", itinerary),
            RatingCount("Operator", operator),
            RatingCount("Transport", transport),
        )
}
