/*
 * Holds an id and a name, the same shape as ClassType.
 */
package uk.co.dalnovan.model.events.ticketmaster

data class Genre (
        val id: String,
        val name: String
)
