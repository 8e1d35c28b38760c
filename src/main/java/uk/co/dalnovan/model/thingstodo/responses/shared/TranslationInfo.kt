/*
 * Records whether text was machine translated and where the translation came from.
 */
package uk.co.dalnovan.model.thingstodo.responses.shared

data class TranslationInfo(
    val containsMachineTranslatedText: Boolean,
    val translationSource: String,
)
