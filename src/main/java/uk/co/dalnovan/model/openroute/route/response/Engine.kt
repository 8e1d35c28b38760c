/*
 * Engine details held as three non-null strings: build date, graph date and version.
 */
package uk.co.dalnovan.model.openroute.route.response

data class Engine(
    val build_date: String,
    val graph_date: String,
    val version: String
)
