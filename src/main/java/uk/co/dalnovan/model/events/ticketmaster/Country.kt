/*
 * Holds a country code and its name as an immutable value.
 */
package uk.co.dalnovan.model.events.ticketmaster

data class Country (
        val countryCode: String,
        val name: String
)
