/*
 * Immutable value pairing an image type with its full and thumbnail URLs.
 */
package uk.co.dalnovan.model.tour.shared

data class Image(
    val thumbnail_url: String,
    val type: String,
    val url: String
)
