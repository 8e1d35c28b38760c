/*
 * Holds a leg's distance, duration, weight, summary and Step list, all zero or empty by default.
 */
package uk.co.dalnovan.model.trail

data class Leg(
    val distance: Double = 0.0,
    val duration: Double = 0.0,
    val steps: List<Step> = emptyList(),
    val summary: String = "",
    val weight: Double = 0.0
)
