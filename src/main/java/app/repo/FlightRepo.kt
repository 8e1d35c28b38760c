/*
 * Holds flight search state as LiveData and derives a filtered, sorted flight list from it.
 * getFlights queries the search API, drops flights without free seats, attaches airline records
 * from a bundled JSON resource and can sort them. It returns the list rather than storing it, so
 * callers must put it into flights themselves. Whenever departureDate, flights or filter changes,
 * filteredFlights is recomputed: flights are narrowed to the selected day, then to the filter's
 * stop count and hour windows, and then sorted by FlightComparator.
 */
package app.repo

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.FlightSearchApi
import com.google.gson.Gson
import org.joda.time.LocalDate
import uk.co.dalnovan.R
import uk.co.dalnovan.model.flight.shared.Airlines
import uk.co.dalnovan.model.flight.shared.Flight
import uk.co.dalnovan.model.flight.shared.req.FlightRequest
import uk.co.dalnovan.model.flight.single.FlightSingleResponse
import uk.co.dalnovan.ui.flight.list.FlightFilterDialogFragment
import app.utils.isSameDay
import java.util.Date

class FlightRepo(
        private val api: FlightSearchApi,
        private val gson: Gson,
        private val resources: Resources
) {
    val flights = MutableLiveData<List<Flight>>(emptyList())
    val selectedFlight = MutableLiveData<Flight?>()
    val departureDate = MutableLiveData<Date?>()
    val filter = MutableLiveData<FlightFilterDialogFragment.FlightFilter>()
    val request = MutableLiveData<FlightRequest>()

    /**
     * Written only by the sources registered in init, each of which replaces it with the result of
     * filterFlights.
     */
    val filteredFlights = MediatorLiveData<List<Flight>>()

    suspend fun getFlights(flightRequest: FlightRequest, sort: Boolean): List<Flight>? {
        // postValue lets this run off the main thread, and observers see the new request only once
        // it has been dispatched there.
        request.postValue(flightRequest)
        // The carrier table is read and parsed again on every call.
        val jsonString = resources.openRawResource(R.raw.airlines).bufferedReader().use { it.readText() }
        val carriers = gson.fromJson(jsonString, Airlines::class.java).carriers

        // When there is no response, or its data is null, the method returns null instead of an
        // empty list.
        val response: FlightSingleResponse? =
                responseOrNull { api.searchFlights(flightRequest.flyFrom, flightRequest.to, flightRequest.dateFrom, flightRequest.dateTo,
                        "price", "application/json", "YOUR_API_KEY") }
        //only flights with free seats, each with the airlines resolved from their ids
        return response?.data?.filter{
            it.availability.seats > 0
        }?.map {
            // Mutates each flight in place: duplicate airline ids are collapsed and ids with no
            // matching carrier are left out, so airlineNames can be shorter than airlines.
            it.airlineNames = it.airlines.distinct()
                    .mapNotNull { id0 -> carriers.find { carrier -> carrier.id == id0 } }
            it
        }?.let {
            if (sort) {
                // Orders by number of stops with ties broken by price, so a direct flight at 300
                // comes before a one-stop flight at 100.
                it.sortedWith(compareBy( {it1 -> it1.stopNum} ,{ it1 -> it1.price }))
            } else {
                it
            }
        }
    }

    private fun filterFlights(): List<Flight> {
        // A null date means no day restriction, and every flight goes on to the filter.
        val selectedDate = departureDate.value
        var flightC: List<Flight> = flights.value ?: emptyList()

        if (selectedDate != null) {
            flightC = flightC.filter {
                it.local_departure.isSameDay(selectedDate)
            }
        }

        return applyFilter(flightC)
    }

    /** Keeps the flights the current filter lets through, in its sort order (unchanged without a filter). */
    fun applyFilter(flights: List<Flight>): List<Flight> {
        var flightC = flights
        //Apply filter
        val filter0 = filter.value
        if (filter0 != null) {
            flightC = flightC.filter { flight ->
                (filter0.stops?.let {
                    //3 stands for more than two route segments, any other value for exactly that many
                    !(if (it == 3) (flight.route.size <= 2) else (flight.route.size != it))
                } ?: true) && run {
                    //departure and arrival must lie within the chosen hours of their day
                    val dep = flight.local_departure
                    // The window starts at the beginning of the flight's own local day plus the
                    // filter's hours, so departureHours of 6 and 22 accept 06:00 up to, but not
                    // including, 22:00 that day.
                    val depDay = LocalDate.fromDateFields(dep).toDateTimeAtStartOfDay()
                    val depS = depDay.plusHours(filter0.departureHours[0].toInt())
                    val depE = depDay.plusHours(filter0.departureHours[1].toInt())
                    val depStart = depS.toDate().time
                    val depEnd = depE.toDate().time
                    // An end hour earlier than the start hour aborts the whole filtering with an
                    // exception instead of wrapping past midnight.
                    if (depEnd < depStart) {
                        throw IllegalArgumentException("The end instant must be greater than the start instant")
                    }

                    val f1 = dep.time >= depStart && dep.time < depEnd
                    // Arrival is checked only for flights whose departure already passed, using
                    // the same start-inclusive, end-exclusive window on the arrival's own day.
                    if (f1) {
                        val arr = flight.local_arrival
                        val arrDay = LocalDate.fromDateFields(arr).toDateTimeAtStartOfDay()
                        val arrS = arrDay.plusHours(filter0.arrivalHours[0].toInt())
                        val arrE = arrDay.plusHours(filter0.arrivalHours[1].toInt())
                        val arrStart = arrS.toDate().time
                        val arrEnd = arrE.toDate().time
                        if (arrEnd < arrStart) {
                            throw IllegalArgumentException("The end instant must be greater than the start instant")
                        }
                        arr.time >= arrStart && arr.time < arrEnd
                    } else {
                        false
                    }
                }
            }
        }
        return flightC.sortedWith(FlightComparator(filter0 ?: return flightC))
    }

    private fun applyFilter() {
        // setValue must run on the main thread, which is where the init sources deliver their
        // changes.
        filteredFlights.setValue(filterFlights())
    }

    fun setDepartureDate(date: Date?) {
        departureDate.postValue(date)
    }

    fun setSelectedFlight(flight: Flight?) {
        selectedFlight.postValue(flight)
    }

    /**
     * Sorts ascending by a single key chosen from filter.sortBy: DURATION uses duration.total,
     * DEPARTURE uses the departure time, and any other value uses the price.
     */
    class FlightComparator(private val filter: FlightFilterDialogFragment.FlightFilter): Comparator<Flight> {
        override fun compare(p0: Flight, p1: Flight): Int {

            val value10 = if (filter.sortBy == "DURATION") {
                p0.duration.total
            } else if (filter.sortBy == "DEPARTURE") {
                (p0.local_departure.time / 10000).toInt()
            } else {
                p0.price
            }

            val value1 = when (filter.sortBy) {
                "DURATION" -> {
                    p1.duration.total
                }
                "DEPARTURE" -> {
                    (p1.local_departure.time / 10000).toInt()
                }
                else -> {
                    p1.price
                }
            }
            return compareValues(value10, value1)

        }
    }

    init {
       // Each source recomputes the whole list, and the sources fire only while filteredFlights
       // itself has an active observer.
       filteredFlights.addSource(departureDate) {
           applyFilter()
       }
       filteredFlights.addSource(flights) {
           applyFilter()
       }
       filteredFlights.addSource(filter) {
           applyFilter()
       }
    }

}
