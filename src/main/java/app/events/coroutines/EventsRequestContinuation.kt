/*
 * Fetches a city's events for the coming week, then stores the same request, now given a sort
 * order, as the paged request.
 */
package app.events.coroutines

import app.event.EventRequest
import app.utils.plusDays
import java.util.Date
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.ui.sheet.events.EventsViewModel

suspend fun requestEvents(city: City, model: EventsViewModel) {
    // events of the coming week around the city
    val now = Date()
    // Both ends come from one Date, so the window spans exactly seven days.
    val eventRequest = EventRequest(now, now.plusDays(7), city.name, city.countryCode, city.latLng, null, null, 224)

    model.getEvents(eventRequest)
    eventRequest.sort = "date,name,asc"
    model.setPagedEventRequest(eventRequest)
}
