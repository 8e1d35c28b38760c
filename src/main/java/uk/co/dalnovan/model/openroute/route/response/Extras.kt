/*
 * Groups four nullable route extras: green, steepness, surface and trail difficulty.
 */
package uk.co.dalnovan.model.openroute.route.response

data class Extras(
    val green: Green?,
    val steepness: Steepness?,
    val surface: Surface?,
    val traildifficulty: TrailDifficulty?
)
