/*
 * Carries the paging counts for a result set: index, size and totals.
 */
package uk.co.dalnovan.model.events.ticketmaster

data class Page(
    val number: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
