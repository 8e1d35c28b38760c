/*
 * Pairs an id string with a name; data-class equality compares both fields.
 */
package uk.co.dalnovan.model.flight.shared

data class Airline(
    val id: String,
    val name: String
)
