/*
 * Pairs whole-number from and to values for ProductFiltering's duration filter.
 */
package uk.co.dalnovan.model.thingstodo.requests.search

data class DurationInMinutes(
    val from: Int,
    val to: Int
)
