/*
 * One routed trip: totals plus its geometry and legs, all defaulted so Trip() needs no arguments.
 */
package uk.co.dalnovan.model.trail

data class Trip(
    val distance: Double = 0.0,
    val duration: Double = 0.0,
    val geometry: Geometry = Geometry(),
    val legs: List<Leg> = emptyList(),
    val weight: Double = 0.0,
    val weight_name: String = ""
)
