/*
 * Backs a search screen by turning a typed query into place matches and, for a query that is not
 * final, into extra sections of countries, things to do, events and flights. getResults builds the
 * place list either from local continent, country and city filters or from the route repository's
 * search, publishes it, and then may await getOtherSearchItems, which runs the four section
 * lookups in parallel. Each section writes its own LiveData, and five loading flags feed a
 * mediator that reports when all of them are idle. searchState moves from NO_INPUT or LOADING to
 * EMPTY or LOADED, and the shared otherSearchJobs list lets a newer search cancel an older one's
 * lookups and stop it from setting the state.
 */
package uk.co.dalnovan.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repo.CityRepo
import app.repo.ContinentLoader
import app.repo.CountryDistanceComparator
import app.repo.CountryRepo
import app.repo.FlightRepo
import app.repo.LocationRepo
import app.repo.RouteRepo
import app.repo.ThingsToDoRepo
import app.repo.TouristCountComparator
import app.event.EventsRepo
import app.events.coroutines.PlaceItem as EventItem
import app.location.utils.PlaceItem
import app.utils.plusDays
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.continent.Continent
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.flight.shared.Flight
import uk.co.dalnovan.model.flight.shared.req.FlightRequest
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.thingstodo.requests.search.ProductFiltering
import uk.co.dalnovan.model.thingstodo.requests.search.Rating
import uk.co.dalnovan.model.thingstodo.requests.search.SearchRequest
import uk.co.dalnovan.model.thingstodo.requests.search.SearchType
import uk.co.dalnovan.model.thingstodo.requests.shared.Pagination
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct
import java.util.Comparator
import java.util.Date

/**
 * placeRepo, countryRepo and flightRepo are public fields, while fetchFlights reaches the private
 * locationRepo through the instance it is given.
 */
class SearchViewModel constructor(
    @JvmField val placeRepo: RouteRepo,
    private val locationRepo: LocationRepo,
    @JvmField val countryRepo: CountryRepo,
    private val continentRepo: ContinentLoader,
    private val thingsToDoRepo: ThingsToDoRepo,
    private val eventsRepo: EventsRepo,
    @JvmField val flightRepo: FlightRepo,
    private val cityRepo: CityRepo
) : ViewModel() {

    /**
     * Each read-only view is captured once when the object is built, so callers must set values on
     * the existing mutable holder; assigning a new MutableLiveData to the var would leave the
     * matching LiveData on the old one.
     */
    var recommendedResultsLiveData: MutableLiveData<List<PlaceItem>> = MutableLiveData()
    val recommendedResults: LiveData<List<PlaceItem>> = recommendedResultsLiveData

    var countryResultsLiveData: MutableLiveData<List<Discovery>> = MutableLiveData()
    val countryResults: LiveData<List<Discovery>> = countryResultsLiveData

    var thingsToDoResultsLiveData: MutableLiveData<List<ThingsToDoProduct>> = MutableLiveData()
    val thingsToDoResults: LiveData<List<ThingsToDoProduct>> = thingsToDoResultsLiveData

    var eventResultsLiveData: MutableLiveData<List<EventItem>> = MutableLiveData()
    val eventResults: LiveData<List<EventItem>> = eventResultsLiveData

    var flightResultsLiveData: MutableLiveData<List<Flight>> = MutableLiveData()
    val flightResults: LiveData<List<Flight>> = flightResultsLiveData

    /**
     * All flags start false, so areAllIdle reports true until some flag is set to true.
     */
    var countryLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    var thingsToDoLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    var eventLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    var flightLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    var recommendedLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    // Holds true once none of the sections is loading any more
    val allLoading: MediatorLiveData<Boolean> = MediatorLiveData()

    var searchState = MutableLiveData<SearchState>(SearchState.NO_INPUT)

    @JvmField var isActive = false

    // Section requests of the most recent search
    private var otherSearchJobs: List<Job> = emptyList()

    /**
     * Every source recomputes the whole conjunction instead of using the changed value, so a
     * change to any single flag gives the mediator a fresh answer for all five.
     */
    init {
        allLoading.addSource(countryLoading, FunctionObserver { allLoading.value = areAllIdle() })
        allLoading.addSource(thingsToDoLoading, FunctionObserver { allLoading.value = areAllIdle() })
        allLoading.addSource(eventLoading, FunctionObserver { allLoading.value = areAllIdle() })
        allLoading.addSource(flightLoading, FunctionObserver { allLoading.value = areAllIdle() })
        allLoading.addSource(recommendedLoading, FunctionObserver { allLoading.value = areAllIdle() })
    }

    /**
     * Comparing with false makes a null flag count as busy; for example eventLoading true with the
     * rest false yields false.
     */
    private fun areAllIdle() =
        thingsToDoLoading.value == false &&
                eventLoading.value == false &&
                flightLoading.value == false &&
                countryLoading.value == false &&
                recommendedLoading.value == false

    /**
     * A null query returns every continent; otherwise the match is a case-insensitive substring,
     * so "eur" keeps a continent named "Europe".
     */
    fun filterContinents(query: String?): List<Continent> {
        val continents = continentRepo.load()
        return continents.filter {
            query == null || it.name.contains(query, true)
        }
    }

    /**
     * Cancels the previous search's section jobs before starting four new ones in viewModelScope,
     * so they are stopped only through otherSearchJobs or when the ViewModel is cleared, not by
     * cancelling the caller.
     */
    suspend fun getOtherSearchItems(items: List<PlaceItem>?, query: String) {
        otherSearchJobs.forEach { it.cancel() }
        val jobs = listOf(
            viewModelScope.launch {
                val data = locationRepo.searchByTitle(query)
                countryResultsLiveData.value = data
            },
            viewModelScope.launch {
                val data =
                    thingsToDoRepo.searchForProducts(
                        SearchRequest(
                            "USD",
                            query,
                            listOf(
                                SearchType(
                                    Pagination(50, 1),
                                    "PRODUCTS"
                                )
                            ),
                            ProductFiltering(rating = Rating(2, 5))
                        )
                    )
                thingsToDoResultsLiveData.value = data
            },
            viewModelScope.launch {
                val data = eventsRepo.getViagogoEvents(query, null)
                eventResultsLiveData.value = data
            },
            viewModelScope.launch {
                // Flights are looked up only for the first place item.
                val flights = fetchFlights(this@SearchViewModel, items)
                flightResultsLiveData.value = flights
            }
        )
        // Stored before waiting so that a later call to this method or to getResults can cancel
        // these jobs while they run.
        otherSearchJobs = jobs
        jobs.joinAll()
        // If another search has replaced the job list during the wait, this call returns without
        // touching searchState, so a stale search cannot overwrite the newer search's state.
        if (otherSearchJobs !== jobs) return
        // Flight results play no part here: the state is EMPTY only when the place items, things
        // to do, countries and events are all null or empty.
        searchState.value = if (
            items.isNullOrEmpty() &&
            thingsToDoResultsLiveData.value.isNullOrEmpty() &&
            countryResultsLiveData.value.isNullOrEmpty() &&
            eventResultsLiveData.value.isNullOrEmpty()
        ) {
            SearchState.EMPTY
        } else {
            SearchState.LOADED
        }
    }

    /**
     * With a known location, countries are ordered by CountryDistanceComparator, those with more
     * than 2,500,000 tourists (null counts as 0) are kept, and the first 20 remain; without one,
     * the first 20 by TouristCountComparator are taken with no tourist threshold. An unloaded
     * country list gives an empty ID list for the city query.
     */
    suspend fun getRecommended(): List<PlaceItem> {
        val latLng = locationRepo.currentAddress.value?.latLng
        val countries =
            if (latLng != null) {
                countryRepo.countriesLiveData.value?.sortedWith(CountryDistanceComparator<Country>(latLng))?.filter {
                    (it.tourists ?: 0L) > 2500000L
                }?.take(20)
            } else {
                countryRepo.countriesLiveData.value?.sortedWith(TouristCountComparator<Country>())?.take(20)
            } ?: emptyList()
        val countryIds = countries.map { it.id }
        val cities = cityRepo.cityDao.getCitiesForCountries(countryIds)

        return if (latLng != null) {
            // Nearer cities come first when the current position is known; otherwise the DAO's
            // order is kept.
            cities.sortedWith(DistanceComparator(latLng))
        } else {
            cities
        }
    }

    /**
     * Any section jobs of an earlier search are cancelled and forgotten first. A query of one
     * character or less only sets NO_INPUT, for example "a", while "ab" sets LOADING and runs the
     * search.
     */
    suspend fun getResults(
        input: String,
        preferredCoordinate: LatLng?,
        includeContinents: Boolean,
        includeCountries: Boolean,
        includeCities: Boolean,
        isFinal: Boolean
    ) {
        otherSearchJobs.forEach { it.cancel() }
        otherSearchJobs = emptyList()
        searchState.value = if (input.length > 1) SearchState.LOADING else SearchState.NO_INPUT
        if (input.length > 1) {
            // If any include flag is set, only the local filters run; with all three false the
            // route repository's search is used instead.
            val hasAll = includeContinents || includeCountries || includeCities
            val resultList: MutableList<PlaceItem> = mutableListOf()
            if (hasAll) {
                if (includeContinents) {
                    resultList.addAll(filterContinents(input))
                }
                if (includeCountries) {
                    // A country matches when its id equals the query ignoring case or its name
                    // contains it, and only if tourRadarId is non-null, so "FR" matches an id
                    // "fr".
                    val countries = countryRepo.countriesLiveData.value.orEmpty()
                    resultList.addAll(
                        countries.filter {
                            (it.id.equals(input, true) ||
                                    it.name.contains(input, true)) &&
                                    it.tourRadarId != null
                        }
                    )
                }
                if (includeCities) {
                    val cities = cityRepo.search(input)
                    resultList.addAll(cities)
                }
            } else {
                val coordinate = locationRepo.currentAddress.value?.latLng
                // Maps an ISO3 code to the matching country's ID
                val list = placeRepo.search(input, preferredCoordinate, coordinate) {
                    countryRepo.countriesLiveData.value?.find { country ->
                        country.iso3 == it
                    }?.id
                }
                resultList.addAll(list.orEmpty())
            }
            // The place list is published before the section lookups start, so it can be shown
            // while they are still running.
            recommendedResultsLiveData.value = resultList
            // A final search skips the section lookups, and its state depends on the place list
            // alone.
            if (!isFinal) {
                getOtherSearchItems(resultList, input)
            } else {
                searchState.value = if (resultList.isEmpty()) SearchState.EMPTY else SearchState.LOADED
            }
        }
    }

    enum class SearchState { LOADED, LOADING, EMPTY, NO_INPUT }

    /**
     * Orders cities by ascending distanceDiff from origin, so nearer cities sort first.
     */
    class DistanceComparator(private val origin: LatLng) : Comparator<City> {

        override fun compare(p0: City, p1: City): Int {
            val c1 = distanceDiff(origin, p0.latLng)
            val c2 = distanceDiff(origin, p1.latLng)
            return c1.compareTo(c2)
        }
    }

    companion object {
        /**
         * Returns an empty list when there are no items, when the current location is unknown, or
         * when the first item is closer to the start than 350000 by distanceDiff.
         */
        suspend fun fetchFlights(
            viewModel: SearchViewModel,
            items: List<PlaceItem>?
        ): List<Flight> {
            val item = items?.firstOrNull() ?: return emptyList()
            val start = viewModel.locationRepo.currentAddress.value?.latLng ?: return emptyList()

            if (distanceDiff(start, item.latLng) < 350000F) {
                return emptyList()
            }

            // The request covers departures from today until 14 days later.
            val data =
                FlightRequest.create(
                    start,
                    item.latLng,
                    Date(),
                    Date().plusDays(14),
                    "quality",
                    200
                )
            // If the item is a country, use the country ID as the destination
            if (item.discoveryType == DiscoveryType.COUNTRY) {
                // If no country is found at the item's position, the destination set by create is
                // left unchanged.
                viewModel.countryRepo.findCountryAt(item.latLng)?.id?.also {
                    data.to = it
                }
            }
            val flights = viewModel.flightRepo.getFlights(data, true)
            // A non-null result is posted to the flight repository and sets its departure date
            // from the first flight, which is null for an empty list; a null result falls through
            // to an empty list.
            if (flights != null) {
                viewModel.flightRepo.flights.postValue(flights)
                val flight = flights.getOrNull(0)
                viewModel.flightRepo.setDepartureDate(flight?.local_departure)
                return flights
            }

            return emptyList()
        }
    }

    /**
     * Adapts a Kotlin lambda to Observer so the init block can register the mediator sources;
     * those lambdas ignore the value they receive.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

        override fun onChanged(p0: T) {
            function.invoke(p0)
        }
    }
}
