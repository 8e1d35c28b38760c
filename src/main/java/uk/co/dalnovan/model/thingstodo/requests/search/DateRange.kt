/*
 * Pairs a from and to string, used as ProductFiltering's date range.
 */
package uk.co.dalnovan.model.thingstodo.requests.search

data class DateRange(
    val from: String,
    val to: String
)
