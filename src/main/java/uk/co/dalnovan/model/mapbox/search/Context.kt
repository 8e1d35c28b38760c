/*
 * Holds one context entry of a search feature; Feature keeps a nullable list of these.
 */
package uk.co.dalnovan.model.mapbox.search

data class Context(
    val id: String,
    val mapbox_id: String,
    val short_code: String,
    val text: String,
    val wikidata: String
)
