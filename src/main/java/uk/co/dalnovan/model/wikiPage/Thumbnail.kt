/*
 * Holds an image's pixel height and width with its nullable source string.
 */
package uk.co.dalnovan.model.wikiPage

data class Thumbnail(
    val height: Int,
    val source: String?,
    val width: Int
)
