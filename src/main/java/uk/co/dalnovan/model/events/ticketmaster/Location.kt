/*
 * Holds a coordinate pair, with both values kept as unparsed strings.
 */
package uk.co.dalnovan.model.events.ticketmaster

data class Location(
    val latitude: String,
    val longitude: String
)
