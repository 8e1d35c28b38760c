/*
 * Same shape as Steepness and Surface: Summary entries plus nested integer lists.
 */
package uk.co.dalnovan.model.openroute.route.response

data class TrailDifficulty(
    val summary: List<Summary>,
    val values: List<List<Int>>
)
