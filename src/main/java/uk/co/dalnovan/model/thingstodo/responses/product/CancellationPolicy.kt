/*
 * Holds cancellation terms: bad-weather and too-few-travelers flags, a description, refund
 * eligibility entries and a type.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class CancellationPolicy(
    val cancelIfBadWeather: Boolean,
    val cancelIfInsufficientTravelers: Boolean,
    val description: String,
    val refundEligibility: List<RefundEligibility>,
    val type: String
)
