/*
 * Holds a country's code and name as plain strings.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class Country(
    val code: String,
    val name: String
)
