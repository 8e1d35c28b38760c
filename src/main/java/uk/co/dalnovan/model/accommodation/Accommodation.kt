/*
 * Holds one accommodation's data and turns its rating into display text: doubled to a ten-point
 * score, banded to a word, then joined with the review count.
 */
package uk.co.dalnovan.model.accommodation

/***
 * Object model for accommodation data
 */
data class Accommodation(
    val id: String,
    val title: String,
    val latLng: List<Double>,
    val type: String?,
    var thumbnail: String?,
    val totalRatings: Int?,
    val distanceFromCenter: Int?,
    val rating: Float?,
) {
    /**
     * Null when rating is null; for example, 4.2 becomes 8.4.
     */
    val bookingComRating: Float?
        get() = rating?.times(2)

    val ratingSummary: String
        get() {
            // A missing rating counts as 0, so it reads "Poor".
            val rating = bookingComRating ?: 0f
            // Ranges share their end points, so the first match wins: 3.0 gives "Poor" and 8.4
            // gives "Very Good".
            return when {
                rating in 0f..3f -> "Poor"
                rating in 3f..5f -> "Disappointing"
                rating in 5f..6f -> "Passable"
                rating in 6f..7f -> "Pleasant"
                rating in 7f..8f -> "Good"
                rating in 8f..8.5f -> "Very Good"
                rating in 8.5f..9f -> "Fabulous"
                rating in 9f..9.5f -> "Superb"
                else -> "Exceptional"
            }
        }

    val reviewsTxt: String
        get() = "$ratingSummary \u22c5 $totalRatings reviews"
}
