/*
 * Pairs a code string with a name; data-class equality compares both fields.
 */
package uk.co.dalnovan.model.flight.shared

data class CountryDestination(
    val code: String,
    val name: String
)
