/*
 * Immutable holder of three strings: author, name and version.
 */
package uk.co.dalnovan.model.openroute.autocomplete

data class Engine(
    val author: String,
    val name: String,
    val version: String
)
