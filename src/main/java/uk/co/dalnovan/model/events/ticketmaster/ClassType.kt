/*
 * Pairs an id with a name; Classification uses it for each category level.
 */
package uk.co.dalnovan.model.events.ticketmaster

data class ClassType (
        val id: String,
        val name: String
)
