/*
 * Holds one translated string in translatedText.
 */
package uk.co.dalnovan.model.translation

data class Translation(val translatedText: String)
