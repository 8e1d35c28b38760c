/*
 * Holds an age range and formats it for display.
 */
package uk.co.dalnovan.model.tour.product

data class RangeAge(
    val max_age: Int,
    val min_age: Int
) {
    /**
     * Rebuilt on each read, so min 18 and max 35 give "18 - 35".
     */
    val text: String
        get() = "$min_age - $max_age"
}
