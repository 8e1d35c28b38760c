/*
 * Holds a category's id, name, role and nested external mappings.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class Category(
    val _embedded: EmbeddedXX,
    val id: Int,
    val name: String,
    val role: String
)
