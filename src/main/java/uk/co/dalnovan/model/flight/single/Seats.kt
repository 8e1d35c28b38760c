/*
 * Keeps adult, child and infant counts beside a separate passengers count.
 */
package uk.co.dalnovan.model.flight.single

data class Seats(
    val adults: Int,
    val children: Int,
    val infants: Int,
    val passengers: Int
)
