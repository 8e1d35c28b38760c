/*
 * Count and rating pair; Reviews.reviewCountTotals holds ReviewCount rather than this type.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class ReviewCountTotal(
    val count: Int,
    val rating: Double
)
