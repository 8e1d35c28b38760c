/*
 * Holds a product's booking cutoff in minutes with its cutoff type and confirmation type.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class BookingConfirmationSettings(
    val bookingCutoffInMinutes: Int,
    val bookingCutoffType: String,
    val confirmationType: String
)
