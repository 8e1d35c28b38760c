/*
 * Holds one provider's average rating alongside that provider's count.
 */
package uk.co.dalnovan.model.thingstodo.responses.search

data class Source(
  val averageRating: Double,
  val provider: String,
  val totalCount: Int,
)
