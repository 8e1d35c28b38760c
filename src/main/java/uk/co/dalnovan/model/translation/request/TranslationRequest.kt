/*
 * Carries format, q, source and target as a translation request.
 */
package uk.co.dalnovan.model.translation.request

data class TranslationRequest(
    val format: String,
    val q: String,
    val source: String,
    val target: String
)
