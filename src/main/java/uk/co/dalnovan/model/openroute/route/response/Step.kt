/*
 * Holds one step's distance, duration, texts, type code and integer way point list; the
 * no-argument constructor fills zeros and empties.
 */
package uk.co.dalnovan.model.openroute.route.response

data class Step(
    val distance: Double,
    val duration: Double,
    val instruction: String,
    val name: String,
    val type: Int,
    val way_points: List<Int>
) {
    constructor() : this(0.0, 0.0,  "", "", 0, listOf())
}
