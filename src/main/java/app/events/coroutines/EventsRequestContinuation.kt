package app.events.coroutines

import app.event.EventRequest
import app.utils.plusDays
import java.util.Date
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.ui.sheet.events.EventsViewModel

suspend fun requestEvents(city: City, model: EventsViewModel) {
    // events of the coming week around the city
    val now = Date()
    val eventRequest = EventRequest(
        fromDate = now,
        toDate = now.plusDays(7),
        cityName = city.name,
        countryCode = city.countryCode,
        latLng = city.latLng
    )

    model.getEvents(eventRequest)
    // Sort is assigned after getEvents has been called with this same object; the stored paged
    // request then carries it.
    eventRequest.sort = "date,name,asc"
    model.setPagedEventRequest(eventRequest)
}
