/*
 * Holds a guide's language, its legacyGuide string and a type.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class LanguageGuide(
    val language: String,
    val legacyGuide: String,
    val type: String
)
