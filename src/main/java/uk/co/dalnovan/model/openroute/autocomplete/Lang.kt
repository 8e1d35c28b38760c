/*
 * Language record with a defaulted flag, iso6391 and iso6393 strings, name and via.
 */
package uk.co.dalnovan.model.openroute.autocomplete

data class Lang(
    val defaulted: Boolean,
    val iso6391: String,
    val iso6393: String,
    val name: String,
    val via: String
)
