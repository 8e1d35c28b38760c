/*
 * Holds one venue's place data; Venues.getInfoTxt reads its name, city and country names.
 */
package uk.co.dalnovan.model.events.ticketmaster

data class Venue(
    val city: City,
    val country: Country,
    val location: Location,
    val name: String
)
