/*
 * Groups three integer values for the departure, return and total durations.
 */
package uk.co.dalnovan.model.flight.shared

data class Duration(
    val departure: Int,
    val `return`: Int,
    val total: Int
)
