/*
 * Holds one provider's average rating, review counts and total count.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class Source(
    val averageRating: Double,
    val provider: String,
    val reviewCounts: List<ReviewCount>,
    val totalCount: Int
)
