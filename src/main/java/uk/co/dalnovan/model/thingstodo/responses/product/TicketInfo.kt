/*
 * Groups ticket types and tickets per booking, each with a description; tickets per booking is a
 * string, not a number.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class TicketInfo(
    val ticketTypeDescription: String,
    val ticketTypes: List<String>,
    val ticketsPerBooking: String,
    val ticketsPerBookingDescription: String
)
