package uk.co.dalnovan.model.events.ticketmaster

import app.utils.daysBetween

data class Dates (
        val start: TicketMasterDates,
        val end: TicketMasterDates?
){
    // True when the event spans more than 14 days; null if either date is unknown
    val tooLong: Boolean? get() {
        val endDateTime = end?.dateTime
        if (endDateTime != null){
           // Exactly 14 days is not too long, and a missing start also gives null.
           return start.dateTime?.let { it.daysBetween(endDateTime) }?.let { it > 14 }
        }
        return null
    }
}
