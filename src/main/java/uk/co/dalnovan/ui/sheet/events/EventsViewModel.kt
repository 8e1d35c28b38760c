/*
 * Loads events for a trip stop by trying sources in a fixed order and publishing the first
 * non-empty filtered result to LiveData. getEvents checks one source first, then pages 0 to 2 of a
 * second source, and posts an empty list if none yields events. loadEventsForStop builds the
 * request, waits for getEvents, changes the sort and only then hands the request to the paged
 * search.
 */
package uk.co.dalnovan.ui.sheet.events

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.event.EventRequest
import app.event.EventsRepo
import app.events.coroutines.PlaceItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.repo.ApiResult
import uk.co.dalnovan.model.events.viagogo.search.EmbeddedKt
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import app.utils.plusDays

class EventsViewModel(eventsRepo: EventsRepo) : ViewModel() {
    val eventsRepository = eventsRepo
    @JvmField val mutableEvents = MutableLiveData<List<PlaceItem>>()
    /**
     * This is the same object as mutableEvents, so callers holding events can also write to it.
     */
    @JvmField val events: MutableLiveData<List<PlaceItem>> = mutableEvents
    val pagedEventRequest = eventsRepo.searchRequests
    /**
     * cachedIn keeps loaded pages in viewModelScope for the ViewModel's lifetime, so a new
     * observer does not restart paging.
     */
    val coroutineScope = eventsRepo.eventsFlow.cachedIn(viewModelScope).asLiveData()

    suspend fun getEvents(request: EventRequest) {
        val ticketMasterResult = eventsRepository.getTicketMasterEvents(request, 0)
        val ticketMasterEvents = (ticketMasterResult as? ApiResult.ApiSuccess)?.data?._embedded?.events
        // Only events whose dates.tooLong is exactly false count, so null is dropped too. A failed
        // or empty result falls through to the next source.
        if (!ticketMasterEvents?.filterNotNull()?.filter { it.dates.tooLong == false }.isNullOrEmpty()) {
            mutableEvents.value = ticketMasterEvents?.filterNotNull()?.filter { it.dates.tooLong == false }
            return
        }


        val viagogoEvents = (eventsRepository.getViagogoEventsPage(request, 0) as? ApiResult.ApiSuccess)?.data?._embedded?.items
        if (!viagogoEvents?.let { EmbeddedKt.filter(it, request) }.isNullOrEmpty()) {
            mutableEvents.value = viagogoEvents?.let { EmbeddedKt.filter(it, request) }
            return
        }
        // VIAGOGO PAGE 1
        val viagogoPage1 = (eventsRepository.getViagogoEventsPage(request, 1) as? ApiResult.ApiSuccess)?.data?._embedded?.items
        // Pages are separate requests, so the worst case makes four calls before giving up.
        if (!viagogoPage1?.let { EmbeddedKt.filter(it, request) }.isNullOrEmpty()) {
            mutableEvents.value = viagogoPage1?.let { EmbeddedKt.filter(it, request) }
            return
        }

        val viagogoPage2 = (eventsRepository.getViagogoEventsPage(request, 2) as? ApiResult.ApiSuccess)?.data?._embedded?.items
        if (!viagogoPage2?.let { EmbeddedKt.filter(it, request) }.isNullOrEmpty()) {
            mutableEvents.value = viagogoPage2?.let { EmbeddedKt.filter(it, request) }
            return
        }
        // An empty list rather than null lets observers clear earlier results.
        mutableEvents.value = listOf()

    }

    fun setPagedEventRequest(request: EventRequest) {
        Log.d("kesD", "setPagedEventRequest: ${pagedEventRequest.value} compared to:\n ${EventRequest.`copy$default`(request, null, 255)}")
        pagedEventRequest.value = EventRequest.`copy$default`(request, null, 255)
    }

    fun loadEventsForStop(stop: Stop, trip: Trip): Job {
        return this.viewModelScope.launch {
            // A stop with no arrival date ends the job without posting anything.
            val stopDate = trip.getStopArrivalDate(stop) ?: return@launch
            // For example, arriving on day 10 with stop.days 3 gives an end on day 13.
            val endDate = stopDate.plusDays(stop.days)
            val request = EventRequest(stopDate, endDate, stop.getCityName(), stop.countryCode?.uppercase(), stop.latLng, null, null, "relevance,desc")
            this@EventsViewModel.getEvents(request)
            // This runs after getEvents returns, so the first search sorts by relevance and only
            // the paged request sorts by date.
            request.sort = "date,name,asc"
            this@EventsViewModel.setPagedEventRequest(request)
        }
    }

}
