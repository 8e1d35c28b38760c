/*
 * Holds a search text with its parsed form, language, layers, parser and size values as immutable
 * fields.
 */
package uk.co.dalnovan.model.openroute.autocomplete

data class Query(
    val lang: Lang,
    val layers: List<String>,
    val parsed_text: ParsedText,
    val parser: String,
    val `private`: Boolean,
    val querySize: Int,
    val size: Int,
    val text: String
)
