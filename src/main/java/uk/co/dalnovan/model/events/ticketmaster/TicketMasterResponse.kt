/*
 * Wraps one page of results; _embedded is nullable, so results may be absent.
 */
package uk.co.dalnovan.model.events.ticketmaster

data class TicketMasterResponse(
    val _embedded: Embedded?,
    val page: Page
)
