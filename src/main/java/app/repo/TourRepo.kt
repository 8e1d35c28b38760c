/*
 * Serves tour search as paged data, single tours by id and the curated categories. Setting
 * tourRequestFlow to a filter starts a fresh pager over the search endpoint. Every page load and
 * every getTour call first fetches a new access token through authorization(), so each API call
 * costs two requests. Categories are read from Firestore once, when the LiveData first gets an
 * active observer.
 */
package app.repo

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.TourRadarApi
import app.di.webServiceUrl
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.tasks.await
import uk.co.dalnovan.model.tour.firestore.FirebaseTourCategory
import uk.co.dalnovan.model.tour.model.Tour
import uk.co.dalnovan.model.tour.model.TourCategory
import uk.co.dalnovan.ui.plans.trip.search.TourSearchFilter

/**
 * Missing from the tree; written from its callers (AppComponent, TripViewModel, TourSearchViewModel,
 * FilterActionListener, selectTour). Tours come from the TourRadar API (api/TourRadarApi: an
 * OAuth client-credentials token, then tours/{id} and tours/search, one query parameter per field
 * of TourSearchFilter); the curated tour categories from one Firestore document in
 * FirebaseTourCategory's shape. Not read off the tree, so chosen here: the token URL (TourRadar's
 * OAuth endpoint) and the categories document (misc/tours, beside misc/travel-advice).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TourRepo(
    val firestore: FirebaseFirestore,
    private val tourRadarApi: TourRadarApi,
    val prefs: SharedPreferences,
) {
    /**
     * Starts null, and filterNotNull holds searchResults back until a filter is set. As a
     * StateFlow it ignores a filter equal to the current one, so setting that filter again does
     * not restart the search.
     */
    val tourRequestFlow = MutableStateFlow<TourSearchFilter?>(null)

    /**
     * Each new filter builds a new Pager of 20-item pages, and flatMapLatest cancels collection of
     * the previous pager's flow.
     */
    val searchResults: Flow<PagingData<Tour>> = tourRequestFlow.filterNotNull().flatMapLatest { filter ->
        Pager(PagingConfig(20)) { TourPagingSource(filter) }.flow
    }

    val categories: LiveData<List<TourCategory>> = liveData {
        // Emits once. When toObject gives null, as for a missing document, the list is empty.
        emit(
            responseOrNull {
                firestore.collection("misc").document("tours").get().await()
                    .toObject(FirebaseTourCategory::class.java)?.toTours()
            } ?: emptyList()
        )
    }

    suspend fun getTour(id: Int) = asResponse { tourRadarApi.getTour(id, authorization()) }

    /**
     * Nothing is cached, so each call requests a new client-credentials token.
     */
    private suspend fun authorization(): String {
        val token = tourRadarApi.requestToken(
            webServiceUrl(TOKEN_URL), "application/x-www-form-urlencoded", "Basic $API_KEY", "client_credentials",
        )
        // For token_type "Bearer" and access_token "abc" this gives "Bearer abc".
        return "${token.token_type} ${token.access_token}"
    }

    private inner class TourPagingSource(private val filter: TourSearchFilter) : PagingSource<Int, Tour>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Tour> {
            // Keys are 1-based page numbers, and the first load has no key.
            val page = params.key ?: 1
            val response = responseOrNull {
                // The currency falls back to "USD" when UserCurrency is unset.
                tourRadarApi.searchTours(
                    filter.continentId?.id, filter.countryId?.id, filter.cityId?.id,
                    filter.priceRange?.formatRange(), filter.durationRange?.formatRange(), filter.operatorId?.id,
                    filter.startCityId?.id, filter.endCityId?.id, filter.primaryCountryId,
                    filter.ageRange?.formatRange(), filter.departureDateRange, filter.maxGroupSize,
                    filter.guideLanguageId?.id, filter.sortBy, page, prefs.getString("UserCurrency", "USD"),
                    authorization(),
                )
            } ?: return LoadResult.Error(Exception("Error getting tours"))
            // There is no previous key, so paging only moves forward. The next key is next_page
            // only when it is past current_page. Page 3 reporting next_page 4 gives 4, while page
            // 3 reporting next_page 3 gives null and ends the list.
            return LoadResult.Page(
                response.getTours(),
                null,
                response.next_page.takeIf { it > response.current_page },
            )
        }

        /**
         * Null makes a refresh reload from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, Tour>): Int? = null
    }

    private companion object {
        const val TOKEN_URL = "https://oauth.api.b2b.tourradar.com/oauth2/token"
        const val API_KEY = "YOUR_TOURRADAR_API_KEY"
    }
}
