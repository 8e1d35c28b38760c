/*
 * Holds the state behind the things-to-do sheet and turns user actions into paged requests on the
 * repository. Keyword search, country listing and filter changes each end by handing a
 * PaginationSearch to setPagedRequest. The repository's paged results come back through
 * filterState. Filters are merged with the values already stored in the repository, so each call
 * changes only what it is given.
 */
package uk.co.dalnovan.ui.sheet.thingstodo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import app.repo.CityRepo
import app.repo.CountryRepo
import app.repo.ThingsToDoRepo
import app.thingstodo.ThingsToDoLoader
import uk.co.dalnovan.model.thingstodo.requests.product.Filtering
import uk.co.dalnovan.model.thingstodo.requests.product.GetProductsRequest
import uk.co.dalnovan.model.thingstodo.requests.search.DateRange
import uk.co.dalnovan.model.thingstodo.requests.search.Price
import uk.co.dalnovan.model.thingstodo.requests.search.ProductFiltering
import uk.co.dalnovan.model.thingstodo.requests.search.Rating
import uk.co.dalnovan.model.thingstodo.requests.search.SearchRequest
import uk.co.dalnovan.model.thingstodo.requests.search.SearchType
import uk.co.dalnovan.model.thingstodo.requests.shared.Pagination
import uk.co.dalnovan.model.thingstodo.requests.shared.PaginationSearch
import uk.co.dalnovan.model.thingstodo.requests.shared.Sorting
import uk.co.dalnovan.model.thingstodo.responses.product.FullThingsToDoProduct
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct
import app.utils.formatDate
import app.utils.plusDays
import java.util.Date

class ThingsToDoViewModel(
    val thingsToDoRepo: ThingsToDoRepo,
    val countryRepo: CountryRepo,
    val cityRepo: CityRepo
): ViewModel() {
    @JvmField val mutableProducts: MutableLiveData<List<ThingsToDoProduct>> = MutableLiveData()

    @JvmField val products: LiveData<List<ThingsToDoProduct>> = mutableProducts
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(-1)

    val searchState = thingsToDoRepo.pagedRequest
    /**
     * Cached in viewModelScope so that collectors share one paging stream, which lasts as long as
     * the view model rather than any one view.
     */
    val filterState = thingsToDoRepo.thingsToDoPaged.cachedIn(viewModelScope).asLiveData()

    /**
     * By default this searches the 30 days from now within a radius of 25_000 around latLng.
     * Passing from = null also makes the default to null.
     */
    fun searchNearby(latLng: LatLng, from: Date? = Date(), to: Date? = from?.plusDays(30), radius: Int = 25_000) {
        viewModelScope.launch {
            ThingsToDoLoader(this@ThingsToDoViewModel, latLng, radius, from, to)
        }
    }
    fun applyFilters(
        sorting: Sorting? = null,
        country: String? = null,
        to: String? = null,
        priceTo: Int? = null,
        from: String? = null,
        flags: List<String>? = null,
        priceFrom: Int? = null,
        minRating: Int = 2,
        maxRating: Int = 5,
    ) {
        // Every null argument falls back to the stored value. For example, applyFilters(priceTo =
        // 100) keeps the stored country, dates and flags, and uses the stored lower price or else
        // 0. Country and dates fall back to productFiltering, not filtering.
        val filtering = thingsToDoRepo.productFiltering
        val newSorting = sorting?.let { it } ?: thingsToDoRepo.sorting
        val newCountry = country?.let { it } ?: filtering?.destination
        val newTo = to ?: filtering?.dateRange?.to
        val newPriceTo = priceTo ?: filtering?.price?.to
        val newFrom = from ?: filtering?.dateRange?.from
        val newFlags = flags ?: filtering?.flags
        val newPriceFrom = priceFrom ?: filtering?.price?.from ?: 0
        // A DEFAULT sort is stored with a null first field, whatever else was passed with it.
        thingsToDoRepo.sorting = if (newSorting?.sort == "DEFAULT") Sorting(null, "DEFAULT") else newSorting
        thingsToDoRepo.filtering = (
            Filtering(
                newCountry,
                newTo,
                newPriceTo,
                newFrom,
                newFlags,
                newPriceFrom
            )
        )

        thingsToDoRepo.productFiltering = (
            ProductFiltering(
                newFrom?.let { DateRange(it, newTo!!) },
                newCountry,
                null,
                newFlags,
                null,
                Price(newPriceFrom, newPriceTo),
                Rating(minRating, maxRating),
            )
        )
        // The current paged request must be a PaginationSearch or this cast throws. The same
        // object has its start reset to 1 and is set again, so paging restarts under the new
        // filters.
        val pagedSearch = thingsToDoRepo.pagedRequest.value as PaginationSearch
        // Restart paging from the first page with the new filters
        pagedSearch.run {
            productsRequest?.pagination?.start = 1
            searchRequest?.searchTypes?.firstOrNull()?.pagination?.start = 1
        }
        thingsToDoRepo.setPagedRequest(pagedSearch)
    }
    suspend fun getFullProduct(productId: String): FullThingsToDoProduct? {
       return thingsToDoRepo.getFullProductDetails(productId)
    }
    /**
     * Replaces any current request with a free-text product search in USD, using Pagination(50,
     * 1).
     */
    fun searchByKeyword(string: String) {
        val request = SearchRequest(
            currency = "USD",
            searchTerm = string,
            searchTypes = listOf(SearchType(Pagination(50, 1), "PRODUCTS"))
        )
        val searchRequest = PaginationSearch(
            isFreeTextSearch = true,
            searchRequest = request
        )
        thingsToDoRepo.setPagedRequest(searchRequest)
    }
    fun loadProducts(country: String?) {
        val request = GetProductsRequest("USD", null, Pagination(50, 1), null)
        val today = Date().formatDate("yyyy-MM-dd")
        val inMonthDate = Date().plusDays(30).formatDate("yyyy-MM-dd")
        // applyFilters runs first and stores the country plus yyyy-MM-dd dates running from today
        // to 30 days on. It also re-sets the current request, so that request must already be a
        // PaginationSearch. The new products request set below then replaces it.
        applyFilters(country = country, from = today, to = inMonthDate)
        val searchRequest = PaginationSearch(
            isFreeTextSearch = false,
            productsRequest = request
        )
        thingsToDoRepo.setPagedRequest(searchRequest)
    }
}
