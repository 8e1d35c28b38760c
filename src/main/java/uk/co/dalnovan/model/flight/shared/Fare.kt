/*
 * Groups three integer fare values, one each for adults, children and infants.
 */
package uk.co.dalnovan.model.flight.shared

data class Fare(
    val adults: Int,
    val children: Int,
    val infants: Int
)
