/*
 * Gives the refundable percentage for days between dayRangeMin and dayRangeMax.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class RefundEligibility(
    val dayRangeMax: Int,
    val dayRangeMin: Int,
    val percentageRefundable: Int
)
