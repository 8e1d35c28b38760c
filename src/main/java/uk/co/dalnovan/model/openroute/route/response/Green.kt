/*
 * Green extra: summary entries plus values, each held as an inner list of integers.
 */
package uk.co.dalnovan.model.openroute.route.response

data class Green(
    val summary: List<Summary>,
    val values: List<List<Int>>
)
