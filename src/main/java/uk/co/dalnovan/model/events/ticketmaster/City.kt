/*
 * Holds a city name as a plain immutable value.
 */
package uk.co.dalnovan.model.events.ticketmaster

data class City (
        val name: String
)
