/*
 * Holds six URL strings for one image, one per variant.
 */
package uk.co.dalnovan.model.unsplash

data class Urls(
        val full: String,
        val raw: String,
        val regular: String,
        val small: String,
        val small_s3: String,
        val thumb: String
)
