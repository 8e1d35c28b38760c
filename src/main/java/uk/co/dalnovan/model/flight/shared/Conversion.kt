/*
 * Holds an EUR value as Double beside a USD value as Int, so USD keeps no fraction.
 */
package uk.co.dalnovan.model.flight.shared

data class Conversion(
    val EUR: Double,
    val USD: Int
)
