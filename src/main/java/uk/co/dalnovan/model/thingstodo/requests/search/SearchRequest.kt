/*
 * Top-level search payload: currency, term and search types are required, while filtering and
 * sorting are optional and reassignable.
 */
package uk.co.dalnovan.model.thingstodo.requests.search

import uk.co.dalnovan.model.thingstodo.requests.shared.Sorting

data class SearchRequest(
    val currency: String,
    val searchTerm: String,
    val searchTypes: List<SearchType>,
    var productFiltering: ProductFiltering? = null,
    var productSorting: Sorting? = null,
)
