package uk.co.dalnovan.ui.sheet.events

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.event.EventRequest
import app.event.EventsRepo
import app.event.TicketMasterEventsFetcher
import app.events.coroutines.PlaceItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.repo.Result2
import repo.asResponse
import uk.co.dalnovan.model.events.viagogo.search.filter
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import app.utils.plusDays

class EventsViewModel(eventsRepo: EventsRepo) : ViewModel() {
    val eventsRepository = eventsRepo
    val mutableEvents = MutableLiveData<List<PlaceItem>>()
    val events: MutableLiveData<List<PlaceItem>> = mutableEvents
    val pagedEventRequest = eventsRepo.searchRequests
    val coroutineScope = eventsRepo.eventsFlow.cachedIn(viewModelScope).asLiveData()

    /**
     * This assigns LiveData.value directly, so it must run on the main thread.
     */
    suspend fun getEvents(request: EventRequest) {
        val ticketMasterResult = asResponse { TicketMasterEventsFetcher(eventsRepository, request).fetch() }
        val ticketMasterEvents = (ticketMasterResult as? Result2.Success)?.data?._embedded?.events
        // Sources are tried in order: TicketMaster, then Viagogo pages 0, 1 and 2. The first one
        // with any event left after filtering wins. Events whose tooLong is true or null are
        // dropped.
        if (!ticketMasterEvents?.filterNotNull()?.filter { it.dates.tooLong == false }.isNullOrEmpty()) {
            mutableEvents.value = ticketMasterEvents?.filterNotNull()?.filter { it.dates.tooLong == false }
            return
        }


        val viagogoEvents = (eventsRepository.getViagogoEventsPage(request, 0) as? Result2.Success)?.data?._embedded?.items
        if (!viagogoEvents?.filter(request).isNullOrEmpty()) {
            mutableEvents.value = viagogoEvents?.filter(request)
            return
        }
        // VIAGOGO PAGE 1
        val viagogoPage1 = (eventsRepository.getViagogoEventsPage(request, 1) as? Result2.Success)?.data?._embedded?.items
        if (!viagogoPage1?.filter(request).isNullOrEmpty()) {
            mutableEvents.value = viagogoPage1?.filter(request)
            return
        }

        val viagogoPage2 = (eventsRepository.getViagogoEventsPage(request, 2) as? Result2.Success)?.data?._embedded?.items
        if (!viagogoPage2?.filter(request).isNullOrEmpty()) {
            mutableEvents.value = viagogoPage2?.filter(request)
            return
        }
        // When every source is empty or failed, an empty list is published so old events are not
        // left showing.
        mutableEvents.value = listOf()

    }

    fun setPagedEventRequest(request: EventRequest) {
        Log.d("kesD", "setPagedEventRequest: ${pagedEventRequest.value} compared to:\n ${request.copy()}")
        // A copy is stored, so later changes to the caller's request do not alter it.
        pagedEventRequest.value = request.copy()
    }

    fun loadEventsForStop(stop: Stop, trip: Trip): Job {
        return this.viewModelScope.launch {
            // With no arrival date, nothing is loaded and events keep their previous value.
            val stopDate = trip.getStopArrivalDate(stop) ?: return@launch
            val endDate = stopDate.plusDays(stop.days)
            val request = EventRequest(stopDate, endDate, stop.cityName, stop.countryCode?.uppercase(), stop.latLng, null, "relevance,desc")
            this@EventsViewModel.getEvents(request)
            // The sort changes only after getEvents has run. The first search keeps
            // "relevance,desc" and the paged request gets date order.
            request.sort = "date,name,asc"
            this@EventsViewModel.setPagedEventRequest(request)
        }
    }

}
