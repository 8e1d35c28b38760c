/*
 * Wraps a list of Event values under a single events field.
 */
package uk.co.dalnovan.model.events.ticketmaster

data class Embedded (
        val events: List<Event>
)
