/*
 * Response metadata: attribution, engine, query, service name and a Long timestamp.
 */
package uk.co.dalnovan.model.openroute.route.response

data class Metadata(
    val attribution: String,
    val engine: Engine,
    val query: Query,
    val service: String,
    val timestamp: Long
)
