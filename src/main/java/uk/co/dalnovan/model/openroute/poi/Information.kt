/*
 * Metadata of a response: attribution, the query, timestamp and version.
 */
package uk.co.dalnovan.model.openroute.poi

data class Information(
    val attribution: String,
    val query: Query,
    val timestamp: Int,
    val version: String
)
