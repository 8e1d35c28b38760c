/*
 * Groups an event's date flags; dateTime may be null, and the local date and time stay strings.
 */
package uk.co.dalnovan.model.events.ticketmaster

import java.util.Date

data class TicketMasterDates(
    val dateTBA: Boolean,
    val dateTBD: Boolean,
    val dateTime: Date?,
    val localDate: String,
    val localTime: String,
    val noSpecificTime: Boolean,
    val timeTBA: Boolean
)
