/*
 * A named point with a distance, a location list and two indices. The no-argument constructor
 * zeroes or empties every field.
 */
package uk.co.dalnovan.model.trail

data class Waypoint(
    val distance: Double,
    val location: List<Double>,
    val name: String,
    val trips_index: Int,
    val waypoint_index: Int
) {
    constructor() : this(0.0, listOf(), "", 0, 0)
}
