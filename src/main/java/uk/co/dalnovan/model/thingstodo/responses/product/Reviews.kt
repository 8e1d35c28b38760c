/*
 * Gathers review data: a combined Float rating, per-entry counts, sources and a total.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class Reviews(
    val combinedAverageRating: Float,
    val reviewCountTotals: List<ReviewCount>,
    val sources: List<Source>,
    val totalReviews: Int
)
