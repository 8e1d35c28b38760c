/*
 * Names one search type and carries its own pagination settings.
 */
package uk.co.dalnovan.model.thingstodo.requests.search

import uk.co.dalnovan.model.thingstodo.requests.shared.Pagination

data class SearchType(
    val pagination: Pagination,
    val searchType: String
)
