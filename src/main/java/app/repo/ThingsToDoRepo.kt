/*
 * Fetches things-to-do products from ViatorApi, either as one-shot lists or as a paged flow, and
 * fills in product locations from both the API and Google Places. The paged path starts at
 * setPagedRequest, which copies the stored sorting and filtering onto a request and pushes it into
 * pagedRequest. thingsToDoPaged then builds a new Pager for each request it receives. Full product
 * details go through getLocationsForProduct, which collects location refs, resolves them with
 * getLocationsByRefs and writes the matches back onto the product.
 */
package app.repo

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.filter
import api.ViatorApi
import app.utils.formatDate
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import viewgroup.logException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import java.util.Date
import uk.co.dalnovan.model.thingstodo.requests.product.Filtering
import uk.co.dalnovan.model.thingstodo.requests.product.GetProductsRequest
import uk.co.dalnovan.model.thingstodo.requests.search.ProductFiltering
import uk.co.dalnovan.model.thingstodo.requests.search.SearchRequest
import uk.co.dalnovan.model.thingstodo.requests.shared.Pagination
import uk.co.dalnovan.model.thingstodo.requests.shared.PaginationSearch
import uk.co.dalnovan.model.thingstodo.requests.shared.Sorting
import uk.co.dalnovan.model.thingstodo.responses.location.Center
import uk.co.dalnovan.model.thingstodo.responses.location.ViatorLocation
import uk.co.dalnovan.model.thingstodo.responses.product.FullThingsToDoProduct
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct

class ThingsToDoRepo(
    private val api: ViatorApi,
    private val placesClient: PlacesClient
) {

    /**
     * Holds the latest paging request; its initial value is what thingsToDoPaged pages until
     * setPagedRequest is first called.
     */
    val pagedRequest = MutableStateFlow(PaginationSearch(false))
    /**
     * These three are read only inside setPagedRequest, so a change reaches the paged flow only on
     * the next call to it.
     */
    var sorting: Sorting? = null
    var filtering: Filtering? = null
    var productFiltering: ProductFiltering? = null

    /**
     * flatMapLatest drops the previous Pager's flow whenever pagedRequest emits, so each request
     * gets a fresh ThingsToDoPagingSource with a page size of 50.
     */
    val thingsToDoPaged = pagedRequest.flatMapLatest { request ->
        Pager(config = PagingConfig(50),
            pagingSourceFactory = {
                ThingsToDoPagingSource(
                    api,
                    request
                )
            }).flow.map { pagingData ->
            pagingData.filter { telemetry.a(it) }
        }
    }

    // The rule of the shrunk product filter (a_2.C) could not be read off its uses; it keeps every product.
    private val telemetry = object { fun a(product: ThingsToDoProduct) = true }

    private suspend fun getLocationsByRefs(refs: List<String>): List<ViatorLocation> {
        // Returns an empty list when responseOrNull gives null. Otherwise the result is the API
        // locations that carry an address, plus one entry for each GOOGLE location looked up in
        // Places. For example, two addressed locations and one GOOGLE location without an address
        // give three entries.
        val locations = responseOrNull {
            api.getLocations(
                hashMapOf("locations" to refs),
                "YOUR_VIATOR_API_KEY",
                "application/json;version=2.0",
                "en"
            )
        } ?: return emptyList()
        val googleLocations = locations.locations.filter { it.provider == "GOOGLE" }
        val results = locations.locations.filter { it.address != null }.toMutableList()
        try {
            // Places lookups run one after another, and an ApiException from any of them discards
            // every Google result.
            val placesResponses = googleLocations.map { viatorLocation ->
                val fields = listOf(
                    Place.Field.ID,
                    Place.Field.DISPLAY_NAME,
                    Place.Field.LOCATION,
                    Place.Field.FORMATTED_ADDRESS
                )
                val request = FetchPlaceRequest.newInstance(viatorLocation.providerReference, fields)
                placesClient.fetchPlace(request).await()
            }
            val googleResults = placesResponses.map { response ->
                val place = response.place
                // The rebuilt location takes the API reference of the GOOGLE entry whose
                // providerReference matches the place ID, so getLocationsForProduct can match it;
                // with no match the reference is empty.
                ViatorLocation(
                    center = Center(place.location.latitude, place.location.longitude),
                    name = place.displayName,
                    provider = "GOOGLE",
                    providerReference = place.id!!,
                    reference = googleLocations.find { it.providerReference == place.id }?.reference
                        ?: "",
                    address = null,
                    addressString = place.formattedAddress
                )
            }
            results.addAll(googleResults)
            return results
        } catch (e: ApiException) {
            logException(e)
            return results
        }
    }

    suspend fun getLocationsForProduct(product: FullThingsToDoProduct): FullThingsToDoProduct {
        // Changes the passed product in place and returns that same object. Refs come from the
        // first start entry, the first end entry and every itinerary item, and duplicates are
        // kept.
        val locationRefs = ArrayList<String>()

        product.logistics?.start?.firstOrNull()?.location?.ref?.let { locationRefs.add(it) }
        product.logistics?.end?.firstOrNull()?.location?.ref?.let { locationRefs.add(it) }
        product.itinerary.itineraryItems?.let { list ->
            val itineraryRefs = list.map { it.pointOfInterestLocation.location.ref }
            locationRefs.addAll(itineraryRefs)
        }

        val locations = getLocationsByRefs(locationRefs)


        // Each entry takes the first location whose reference equals its ref, or null when none
        // was resolved.
        product.logistics?.start?.forEach { start ->
            start.viatorLocation = locations.find { it.reference == start.location.ref }
        }
        product.logistics?.end?.forEach { end ->
            end.viatorLocation = locations.find { it.reference == end.location.ref }
        }
        product.itinerary.itineraryItems?.forEach { item ->
            item.viatorLocation = locations.find { it.reference == item.pointOfInterestLocation.location.ref }
        }

        return product
    }


    /**
     * The sorting parameter shadows the sorting property, so the stored value is not used here.
     * Dates are sent as yyyy-MM-dd strings, and a null date is sent as null.
     */
    suspend fun getThingsToDo(
        destinationId: Int,
        startDate: Date?, endDate: Date?,
        sorting: Sorting?
    ): List<ThingsToDoProduct>? {
        // Currency is fixed to USD, and only this one Pagination(50, 1) request is made.
        val getProductsRequest = GetProductsRequest(
            "USD",
            Filtering(
                destinationId.toString(),
                endDate?.formatDate("yyyy-MM-dd"),
                null,
                startDate?.formatDate("yyyy-MM-dd"),
                null
            ),
            Pagination(50, 1),
            sorting
        )
        // A null from responseOrNull yields null, which callers can tell apart from an empty product
        // list.
        val response = responseOrNull { api.searchProducts(getProductsRequest, "YOUR_VIATOR_API_KEY", "application/json;version=2.0", "en") } ?: return null
        // A response without products also yields null.
        return response.products?.filter { telemetry.a(it) }

    }

    /**
     * Returns null when there is no response, or when its products or their results are missing.
     */
    suspend fun searchForProducts(freeTextSearchRequest: SearchRequest): List<ThingsToDoProduct>? {
        val thingsToDoProducts = responseOrNull { api.freeTextSearch(freeTextSearchRequest, "YOUR_VIATOR_API_KEY", "application/json;version=2.0", "en", "application/json") } ?: return null
        val productResponse = thingsToDoProducts.products?.results
        return productResponse?.filter { telemetry.a(it) }
    }

    fun setPagedRequest(request: PaginationSearch) {
        // StateFlow skips a value equal to its current one. Flipping changeSwitch makes the copy
        // differ from the passed request, so passing back the current value still starts a new
        // Pager.
        val thingsToDoPagingRequest = request.copy(changeSwitch = !request.changeSwitch)
        // copy is shallow, so these writes change the nested request objects that the caller's
        // request also holds.
        thingsToDoPagingRequest.productsRequest?.sorting = sorting
        thingsToDoPagingRequest.productsRequest?.filtering = filtering
        thingsToDoPagingRequest.searchRequest?.productSorting = sorting
        thingsToDoPagingRequest.searchRequest?.productFiltering = productFiltering
        pagedRequest.value = thingsToDoPagingRequest
        Log.d("kesD", "setPagedRequest: ${pagedRequest.value}")

    }

    /**
     * Returns null when the product call gives no response; otherwise it returns the product with
     * its locations attached.
     */
    suspend fun getFullProductDetails(productId: String): FullThingsToDoProduct? {
        val productResponse =
            responseOrNull {
                api.getProduct(productId, "YOUR_VIATOR_API_KEY", "application/json;version=2.0", "en")
            } ?: return null
        return getLocationsForProduct(productResponse)
    }
}
