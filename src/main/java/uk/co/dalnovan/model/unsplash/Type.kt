/*
 * Plain data pair of a slug string and its pretty_slug string.
 */
package uk.co.dalnovan.model.unsplash

data class Type(
        val pretty_slug: String,
        val slug: String
)
