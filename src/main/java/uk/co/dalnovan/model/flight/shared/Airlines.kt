/*
 * Holds a list of Airline entries; empty or duplicate entries aren't rejected.
 */
package uk.co.dalnovan.model.flight.shared

data class Airlines(
    val carriers: List<Airline>
)
