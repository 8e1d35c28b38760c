/*
 * Metadata combining attribution, engine, query, a Long timestamp, version and warning strings.
 */
package uk.co.dalnovan.model.openroute.autocomplete

data class Geocoding(
    val attribution: String,
    val engine: Engine,
    val query: Query,
    val timestamp: Long,
    val version: String,
    val warnings: List<String>
)
