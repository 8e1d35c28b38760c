/*
 * Request for a products query: currency and pagination are required, filtering defaults to null,
 * and sorting is nullable but has no default.
 */
package uk.co.dalnovan.model.thingstodo.requests.product

import uk.co.dalnovan.model.thingstodo.requests.shared.Pagination
import uk.co.dalnovan.model.thingstodo.requests.shared.Sorting

data class GetProductsRequest(
    val currency: String,
    var filtering: Filtering? = null,
    val pagination: Pagination,
    var sorting: Sorting?
)
