/*
 * Wraps a single feature_code string; equality compares only that field.
 */
package uk.co.dalnovan.model.openroute.autocomplete

data class Geonames(
    val feature_code: String
)
