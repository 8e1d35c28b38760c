/*
 * Describes an event category as two flags and five ClassType levels, any of which may be null.
 */
package uk.co.dalnovan.model.events.ticketmaster

data class Classification (
        val family: Boolean,
        val primary: Boolean,
        val segment: ClassType?,
        val genre: ClassType?,
        val subGenre: ClassType?,
        val subType: ClassType?,
        val type: ClassType?
)
