/*
 * Wraps one seat count as an Int; nothing stops negative values.
 */
package uk.co.dalnovan.model.flight.shared

data class Availability(
    val seats: Int
)
