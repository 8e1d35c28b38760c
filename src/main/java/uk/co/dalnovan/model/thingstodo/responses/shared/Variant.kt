/*
 * One sized copy of an image: its width, height and URL.
 */
package uk.co.dalnovan.model.thingstodo.responses.shared

data class Variant(
    val height: Int,
    val url: String,
    val width: Int,
)
