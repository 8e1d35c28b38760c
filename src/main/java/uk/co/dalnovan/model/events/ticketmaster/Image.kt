/*
 * Describes one image by its URL, pixel size, ratio text and fallback flag.
 */
package uk.co.dalnovan.model.events.ticketmaster

data class Image (
        val fallback: Boolean,
        val height: Int,
        val ratio: String,
        val url: String,
        val width: Int
)
