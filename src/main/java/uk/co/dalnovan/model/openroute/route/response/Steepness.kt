/*
 * Pairs a list of Summary entries with nested lists of integer values.
 */
package uk.co.dalnovan.model.openroute.route.response

data class Steepness(
    val summary: List<Summary>,
    val values: List<List<Int>>
)
