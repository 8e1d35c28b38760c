/*
 * Holds an intersection's location, bearings, entry flags and in and out integers, all empty or
 * zero by default.
 */
package uk.co.dalnovan.model.trail

data class Intersection(
    val bearings: List<Int> = emptyList(),
    val entry: List<Boolean> = emptyList(),
    val `in`: Int = 0,
    val location: List<Double> = emptyList(),
    val out: Int = 0
)
