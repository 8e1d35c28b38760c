/*
 * Holds a genre's id, name and nested external mappings.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class Genre(
    val _embedded: EmbeddedXX,
    val id: Int,
    val name: String
)
