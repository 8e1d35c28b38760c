/*
 * Holds one location's postal address as five non-null text fields.
 */
package uk.co.dalnovan.model.thingstodo.responses.location

data class Address(
    val administrativeArea: String,
    val country: String,
    val countryCode: String,
    val postcode: String,
    val street: String
)
