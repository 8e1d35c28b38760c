/*
 * Pairs a review count with its Double rating, matching ReviewCountTotal's fields.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class ReviewCount(
    val count: Int,
    val rating: Double
)
