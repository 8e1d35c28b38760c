/*
 * Pairs a recommended age range with a strict one.
 */
package uk.co.dalnovan.model.tour.product

data class AgeRange(
    val recommended: RangeAge,
    val strict: RangeAge
)
