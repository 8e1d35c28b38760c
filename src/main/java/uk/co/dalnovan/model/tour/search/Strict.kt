package uk.co.dalnovan.model.tour.search

/**
 * Holds an age range as whole-number min_age and max_age; nothing compares them.
 */
data class Strict(
    val max_age: Int,
    val min_age: Int
)
