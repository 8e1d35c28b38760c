/*
 * Wraps one non-null subject string, with value-based equality and copying.
 */
package uk.co.dalnovan.model.openroute.autocomplete

data class ParsedText(
    val subject: String,
)
