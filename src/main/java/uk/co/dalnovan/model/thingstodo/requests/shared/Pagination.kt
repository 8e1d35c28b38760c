/*
 * Pairs a fixed count with a start value that can be reassigned.
 */
package uk.co.dalnovan.model.thingstodo.requests.shared

data class Pagination(
    val count: Int, var start: Int
)
