/*
 * Same six URL fields as Urls, as a separate type.
 */
package uk.co.dalnovan.model.unsplash

data class UrlsX(
        val full: String,
        val raw: String,
        val regular: String,
        val small: String,
        val small_s3: String,
        val thumb: String
)
