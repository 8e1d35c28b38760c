/*
 * Holds one tag; getTopPhotos compares its title with place names.
 */
package uk.co.dalnovan.model.unsplash

data class Tag(
        val source: Source,
        val title: String,
        val type: String
)
