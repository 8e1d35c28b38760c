/*
 * Same shape as Steepness: Summary entries plus nested integer value lists.
 */
package uk.co.dalnovan.model.openroute.route.response

data class Surface(
    val summary: List<Summary>,
    val values: List<List<Int>>
)
