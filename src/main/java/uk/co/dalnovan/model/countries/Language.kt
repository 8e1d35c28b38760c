/*
 * Associates a language id with its language name string.
 */
package uk.co.dalnovan.model.countries

data class Language(
    val id: String,
    val language: String
)
