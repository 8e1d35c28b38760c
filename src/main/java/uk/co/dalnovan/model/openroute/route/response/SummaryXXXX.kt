/*
 * Holds just a distance and a duration, both as double values.
 */
package uk.co.dalnovan.model.openroute.route.response

data class SummaryXXXX(
    val distance: Double,
    val duration: Double
)
