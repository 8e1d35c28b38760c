/*
 * Feeds a paged list of things-to-do products, fetching each page by start offset from either a
 * free-text search or a product search, depending on the request. load picks the branch, writes
 * the offset into the shared request object before each call, and turns a null result into an
 * error. Pages only move forward, and a page shorter than 50 items ends the list.
 */
package app.repo

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ViatorApi
import uk.co.dalnovan.model.thingstodo.requests.shared.PaginationSearch
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct

class ThingsToDoPagingSource(
    private val service: ViatorApi,
    private val request: PaginationSearch
) : PagingSource<Int, ThingsToDoProduct>() {

    override fun getRefreshKey(state: PagingState<Int, ThingsToDoProduct>): Int? {
        // Since load never sets prevKey, this falls through to nextKey minus 50, which is the
        // nearest page's own offset. For example, a page at offset 51 with next key 101 refreshes
        // from 51.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(50)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(50)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, ThingsToDoProduct> {
        // Offsets start at 1, so pages begin at 1, 51, 101 and so on.
        val page = params.key ?: 1

        val response = if (request.isFreeTextSearch) {
            getSearchResponse(page)
        } else {
            getProductResponse(page)
        }

        return if (response != null) {
            LoadResult.Page(
                response,
                prevKey = null,
                nextKey = if (response.size < 50) null else page + 50 // The key is the pagination start offset, so it advances by 50 per page
            )
        } else {
            LoadResult.Error(Exception("Error getting response"))
        }
    }

    private suspend fun getProductResponse(page: Int): List<ThingsToDoProduct>? {
        return responseOrNull {
            val productsRequest = request.productsRequest!!
            // The request object is changed in place, so each load overwrites the offset left by
            // the one before.
            productsRequest.pagination.start = page
            service.searchProducts(productsRequest, "YOUR_VIATOR_API_KEY", "application/json;version=2.0", "en")
        }?.products
    }

    private suspend fun getSearchResponse(page: Int): List<ThingsToDoProduct>? {
        return responseOrNull {
            val searchRequest = request.searchRequest!!
            searchRequest.searchTypes.first().pagination.start = page
            service.freeTextSearch(searchRequest, "YOUR_VIATOR_API_KEY", "application/json;version=2.0", "en", "application/json")
        }?.products?.results
    }
}
