/*
 * Pairs an id string with the platform_name string it belongs to.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class ExternalMappingX(
    val id: String,
    val platform_name: String
)
