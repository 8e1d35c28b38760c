/*
 * Immutable value pairing a link type string with its URL.
 */
package uk.co.dalnovan.model.tour.shared

data class Link(
    val type: String,
    val url: String
)
