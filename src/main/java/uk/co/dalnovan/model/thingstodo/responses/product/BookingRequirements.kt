/*
 * Holds per-booking minimum and maximum traveler counts and whether an adult must book.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class BookingRequirements(
    val maxTravelersPerBooking: Int,
    val minTravelersPerBooking: Int,
    val requiresAdultForBooking: Boolean
)
