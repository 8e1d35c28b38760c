/*
 * Carries either a free-text search request or a products request, plus two flags, and reports
 * through filterNotActive whether the wrapped request has only default sorting and filtering.
 */
package uk.co.dalnovan.model.thingstodo.requests.shared

import uk.co.dalnovan.model.thingstodo.requests.product.GetProductsRequest
import uk.co.dalnovan.model.thingstodo.requests.search.SearchRequest

data class PaginationSearch(
    val isFreeTextSearch: Boolean,
    val searchRequest: SearchRequest? = null,
    val productsRequest: GetProductsRequest? = null,
    val changeSwitch: Boolean = false
) {
    fun filterNotActive(): Boolean {
        // Only one sorting is checked: the search request's when it is non-null, otherwise the
        // products request's.
        val sorting = searchRequest?.productSorting
            ?: productsRequest?.sorting
        if (sorting != null && sorting.sort != Sorting.SORT_DEFAULT) return false

        val productFiltering = searchRequest?.productFiltering
        if (productFiltering != null) {
            // A null price passes this check, because null == false is false; only a price whose
            // isDefault() returns false counts as active.
            if (productFiltering.price?.isDefault() == false ||
                !productFiltering.flags.isNullOrEmpty()
            )
                return false
        }

        // Both the search filtering and the product filtering must be at their defaults
        val filtering = productsRequest?.filtering
        if (filtering != null) {
            val lowestPrice = filtering.lowestPrice
            // A lowest price of 0 counts the same as none, e.g. lowestPrice 0 with no highestPrice
            // and no flags still returns true.
            if ((lowestPrice != null && lowestPrice != 0) ||
                filtering.highestPrice != null ||
                !filtering.flags.isNullOrEmpty()
            )
                return false
        }
        return true
    }
}
