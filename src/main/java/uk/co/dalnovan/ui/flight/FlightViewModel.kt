/*
 * Exposes the flight repository's selected flight, results, departure date and filter as LiveData,
 * and works on that shared repository state. getFlight searches between a stop and its previous
 * stop, then stores the chosen flight, the results and the date. findCheapestFlightOn reads those
 * stored results back for another day, and clearResults empties them.
 */
package uk.co.dalnovan.ui.flight

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng

import app.repo.FlightRepo

import uk.co.dalnovan.model.flight.shared.Flight
import uk.co.dalnovan.model.flight.shared.req.FlightRequest
import uk.co.dalnovan.model.plan.Stop

import app.utils.isSameDay
import app.utils.plusDays

import java.util.Date

class FlightViewModel(
    @JvmField val flightRepo: FlightRepo,
) : ViewModel() {

    @JvmField val flightLiveData = flightRepo.selectedFlight
    @JvmField val flightsLiveData: LiveData<List<Flight>> = flightRepo.filteredFlights
    @JvmField val dateLiveData = flightRepo.departureDate

    @JvmField val filterLiveData = flightRepo.filter

    /**
     * Keeps loaded flights departing that calendar day, applies the repo's filter and returns the
     * lowest price; null when no results are loaded or none match.
     */
    fun findCheapestFlightOn(date: Date): Flight? {
        val flights = flightRepo.flights.value?.filter { it.local_departure.isSameDay(date) }
            ?.let { flightRepo.applyFilter(it) }
        flights
            ?.takeIf { it.isNotEmpty() }
            ?.let { return it.minBy { it.price!! } }

        return null
    }

    fun clearResults() {
        flightRepo.flights.value = emptyList()
        flightRepo.selectedFlight.value = null
        flightRepo.departureDate.value = null
        flightRepo.request.value = null
        flightRepo.filter.value = null
    }

    suspend fun getFlight(stop: Stop, date: Date) {
        // Nothing is fetched for a stop without a previous stop.
        val stopLatLng: LatLng = stop.previousStop?.latLng ?: return
        val nextLatLng = stop.latLng
        // Searches a day either side, e.g. for the 10th from the 9th to the 11th, so neighbouring
        // days stay available for later lookups.
        val request = FlightRequest.create(stopLatLng, nextLatLng, date.plusDays(-1), date.plusDays(1))
        val allFlights = flightRepo.getFlights(request, false)
        val flights = allFlights?.filter { it.local_departure.isSameDay(date) }
        // Prefer the flight with the fewest route segments
        val minRouteSize = flights?.minOfOrNull { it.route.size }
        val cheapestFlight = flights?.firstOrNull { it.route.size == minRouteSize }

        flightRepo.setSelectedFlight(cheapestFlight)
        flightRepo.flights.postValue(allFlights.orEmpty())
        flightRepo.setDepartureDate(date)
    }
}
