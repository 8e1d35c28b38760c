package app.event

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.TicketMasterApi
import api.ViagogoApi
import app.di.webServiceUrl
import app.events.coroutines.PlaceItem
import app.repo.ApiResult
import app.repo.asResponse
import app.utils.plusDays
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import uk.co.dalnovan.model.events.ticketmaster.TicketMasterResponse
import uk.co.dalnovan.model.events.viagogo.search.ViagogoSearchResponse

/**
 * Missing from the tree; written from its callers (EventsViewModel, EventsPagingSource,
 * SearchViewModel, AppComponent). Events come from TicketMaster and Viagogo; the paged event list
 * follows the last request put in searchRequests. The Viagogo token is kept in prefs until it expires.
 */
class EventsRepo(
    private val ticketMaster: TicketMasterApi,
    private val viagogo: ViagogoApi,
    private val prefs: SharedPreferences,
) {
    val searchRequests = MutableLiveData<EventRequest?>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val eventsFlow: Flow<PagingData<PlaceItem>> = searchRequests.asFlow().flatMapLatest { request ->
        Pager(PagingConfig(pageSize = 20)) { EventsPagingSource(this, request) }.flow
    }

    /** One page of TicketMaster events for the request's city (else its search term), country, category and dates. */
    suspend fun getTicketMasterEvents(request: EventRequest, page: Int): ApiResult<TicketMasterResponse> = asResponse {
        ticketMaster.searchEvents(
            request.fromDate?.let { ticketMasterTime.format(it) }, request.toDate?.let { ticketMasterTime.format(it) },
            request.cityName ?: request.searchTerm, request.countryCode, page, request.category, request.sort, TICKETMASTER_KEY
        )
    }

    /** Viagogo events in the request's city (else matching its search term) on the page-th day from its start (Viagogo has no pages). */
    suspend fun getViagogoEventsPage(request: EventRequest, page: Int): ApiResult<ViagogoSearchResponse>? {
        val city = request.cityName ?: request.searchTerm ?: return null
        val day = (request.fromDate ?: Date()).plusDays(page)
        return asResponse { viagogo.searchEvents(city, localDate.format(day), "Bearer " + viagogoToken()) }
    }

    /** Viagogo events matching the query, on the given local date (yyyy-MM-dd) or any date. */
    suspend fun getViagogoEvents(query: String, date: String?): List<PlaceItem>? =
        (asResponse { viagogo.searchEvents(query, date, "Bearer " + viagogoToken()) } as? ApiResult.ApiSuccess)?.data?._embedded?.items

    private suspend fun viagogoToken(): String = prefs.getString("ViagogoToken", null)?.takeIf { System.currentTimeMillis() < prefs.getLong("ViagogoTokenExpiry", 0) }
        ?: viagogo.requestToken(webServiceUrl(VIAGOGO_TOKEN_URL), "application/x-www-form-urlencoded", VIAGOGO_CLIENT, "client_credentials", "read:events")
            .also { prefs.edit().putString("ViagogoToken", it.access_token).putLong("ViagogoTokenExpiry", System.currentTimeMillis() + it.expires_in * 1000L).apply() }.access_token

    companion object {
        private const val TICKETMASTER_KEY = "YOUR_TICKETMASTER_API_KEY"
        private const val VIAGOGO_CLIENT = "Basic YOUR_VIAGOGO_CLIENT"
        private const val VIAGOGO_TOKEN_URL = "https://account.viagogo.com/oauth2/token"
        private val ticketMasterTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        private val localDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    }
}
