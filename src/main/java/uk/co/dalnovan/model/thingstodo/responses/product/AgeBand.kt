/*
 * Describes one named age band's age range and its per-booking traveler count limits.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class AgeBand(
    val ageBand: String,
    val endAge: Int,
    val maxTravelersPerBooking: Int,
    val minTravelersPerBooking: Int,
    val startAge: Int
)
