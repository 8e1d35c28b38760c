/*
 * Holds a feature's extra attributes, including a landmark flag that discoveryType never reads.
 */
package uk.co.dalnovan.model.mapbox.search

data class Properties(
    val address: String,
    val category: String,
    val foursquare: String,
    val landmark: Boolean,
    val mapbox_id: String,
    val short_code: String,
    val wikidata: String
)
