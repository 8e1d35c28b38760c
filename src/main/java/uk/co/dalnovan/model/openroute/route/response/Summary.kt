/*
 * Entry type shared by Steepness, Surface and TrailDifficulty: amount, distance and integer value.
 */
package uk.co.dalnovan.model.openroute.route.response

data class Summary(
    val amount: Double,
    val distance: Double,
    val value: Int
)
