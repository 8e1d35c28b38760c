/*
 * Carries only a list of external mappings, and is nested inside both Category and Genre.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class EmbeddedXX(
    val external_mappings: List<ExternalMappingX>
)
