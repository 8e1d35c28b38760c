/*
 * Pairs whole-number from and to values for ProductFiltering's rating filter.
 */
package uk.co.dalnovan.model.thingstodo.requests.search

data class Rating(
    val from: Int,
    val to: Int
)
