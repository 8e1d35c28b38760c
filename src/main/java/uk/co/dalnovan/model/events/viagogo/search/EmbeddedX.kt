/*
 * Groups categories, external mappings, a genre and a venue into one nested object.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class EmbeddedX(
    val categories: List<Category>,
    val external_mappings: List<ExternalMappingX>,
    val genre: Genre,
    val venue: Venue
)
