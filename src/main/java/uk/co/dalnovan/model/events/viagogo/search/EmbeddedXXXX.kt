/*
 * Pairs a Country with its list of external mappings.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class EmbeddedXXXX(
    val country: Country,
    val external_mappings: List<ExternalMappingX>
)
