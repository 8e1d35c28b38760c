/*
 * Groups an overall average rating and review total with per-provider breakdowns.
 */
package uk.co.dalnovan.model.thingstodo.responses.search

data class Reviews(
  val combinedAverageRating: Float,
  val sources: List<Source>,
  val totalReviews: Int,
)
