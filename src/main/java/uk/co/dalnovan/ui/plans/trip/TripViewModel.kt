/*
 * Holds the trip currently being edited and the lists shown on the plans screens, built from
 * repositories that are passed in. The saved trips and the tour categories are merged into one
 * list of plan categories. The editing methods change the stops, title or start date of the trip
 * held in activeTrip and then post it again, so observers redraw. The title, the tour flag and the
 * SIM partner label are all worked out from that same trip. savePlan, updatePlan and deleteTrip
 * write to the repositories, and for an active trip saveActiveTrip also sends a summary of every
 * stop through the user repository.
 */
package uk.co.dalnovan.ui.plans.trip

import androidx.core.os.bundleOf
import viewgroup.logEvent
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.mapbox.maps.CoordinateBounds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import java.util.Date
import lists.TravelStyleItem
import app.location.utils.fromPoint
import app.repo.AdviceRepository
import app.repo.AffiliateRepo
import app.repo.CityRepo
import app.repo.CountryRepo
import app.repo.DeleteTripCall
import app.repo.LocationRepo
import app.repo.PhotosRepo
import app.repo.ApiResult
import app.repo.SetActiveTripCall
import app.repo.SimPlanPriceAscComparator
import app.repo.SimRepo
import app.repo.TodoRepo
import app.repo.TourRepo
import app.repo.TripRepository
import app.repo.UserRepo
import app.repo.VisaRepo
import app.repo.WeatherRepo
import app.repo.addFailureLogger
import app.trips.TripActiveComparator
import app.trips.backupIfNeeded
import uk.co.dalnovan.model.affiliate.Partner
import uk.co.dalnovan.model.airalo.SimPlan
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.plan.ActiveTrip
import uk.co.dalnovan.model.plan.PlanCategory
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.model.tour.model.Tour
import uk.co.dalnovan.model.tour.product.FullTour
import uk.co.dalnovan.model.unsplash.photos.PlacePhoto
import uk.co.dalnovan.model.visa.Visa

class TripViewModel(
    internal val tripRepo: TripRepository,
    val countryRepo: CountryRepo,
    val cityRepo: CityRepo,
    val tourRepo: TourRepo,
    private val visaRepo: VisaRepo,
    val photosRepo: PhotosRepo,
    val userRepo: UserRepo,
    val affiliateRepo: AffiliateRepo,
    val weatherRepo: WeatherRepo,
    val simPlanRepository: SimRepo,
    private val locationRepo: LocationRepo,
    private val adviceRepo: AdviceRepository,
    private val todoRepo: TodoRepo,
    val prefs: SharedPreferences,
    remoteConfig: FirebaseRemoteConfig
) : ViewModel() {

    /**
     * Set only when selectTrip is called with isSelected true; any other selection clears it to
     * null.
     */
    var selectedTripId: Long? = null

    @JvmField
    val tripsLiveData = tripRepo.trips
    val toursLiveData = tourRepo.categories
    /**
     * Rebuilt whenever either source emits, so it is always a fresh list from the latest trips and
     * tours.
     */
    val planCategories = MediatorLiveData<List<PlanCategory>>()
    @JvmField
    val tourResult = MutableLiveData<ApiResult<FullTour>?>()
    @JvmField
    val activeTrip = MutableLiveData<Trip?>()
    /**
     * Starts false and then follows activeTrip: it is true only while the held trip is a Tour.
     */
    val tripIsTour = MediatorLiveData<Boolean>()
    @JvmField
    val titleLiveData = MediatorLiveData<String>()
    val startDateLiveData = MutableLiveData<Date?>(Date())
    val cameraPosition = MutableLiveData<LatLng>()
    val partnerLiveData = MutableLiveData<Pair<String, Partner>>()
    @JvmField
    val createTripVariant = MutableLiveData(remoteConfig.getString("create_a_trip_variants") == "IMAGE")

    init {

        planCategories.addSource(tripsLiveData) {
            planCategories.value = buildPlanCategories()
        }

        planCategories.addSource(toursLiveData) {
            planCategories.value = buildPlanCategories()
        }

        tripIsTour.value = false

        tripIsTour.addSource(activeTrip) {
            tripIsTour.value = it is Tour
            // Leaving a tour drops any loaded tour result, so tour details are not shown for a
            // plain trip.
            if (tripIsTour.value == false) {
                tourResult.value = null
            }
        }

        titleLiveData.addSource(activeTrip) {
            viewModelScope.launch {
                titleLiveData.value = it?.title ?: "New Trip"
            }
        }

    }

    /**
     * The "My trips" category always comes first and is present even when there are no trips (then
     * its plans list is empty). Tour categories follow, and any category with no plans is skipped.
     */
    private fun buildPlanCategories(): List<PlanCategory> {
        val categories = mutableListOf<PlanCategory>()
        categories.add(
            PlanCategory(
                title = "My trips",
                plans = tripsLiveData.value?.sortedWith(TripActiveComparator<Trip>() as Comparator<Trip>) ?: listOf()
            )
        )

        toursLiveData.value?.filter { it.plans.isNotEmpty() }?.let {
            categories.addAll(it)
        }
        return categories
    }

    /**
     * For a single-city or single-country trip, the name of the last country is used. Otherwise
     * the continent is used if all countries lie on one continent. When neither applies, the
     * partner is looked up with "global" and the label reads "the world".
     */
    private suspend fun updateDestinationLabel(trip: Trip) {
        val regions = countryRepo.getContinents(trip.allCountries)
        val region = when {
            trip.isSingleCityTrip || trip.isSingleCountryTrip -> {
                trip.allCountries.lastOrNull()?.let { countryRepo.findCountryById(it) }?.name
            }
            regions.size == 1 -> regions.single()
            else -> null
        }

        affiliateRepo.airaloPartner(region ?: "global").let { partner ->
            partnerLiveData.value = Pair(region ?: "the world", partner)
        }

    }

    /**
     * Looks up the country of each stop, skips stops with no country code or no match, and gathers
     * the diseases for those countries. Returns an empty list when no trip is held.
     */
    fun getTripDiseases() = activeTrip.value?.let { trip ->
        val countries = trip.stops.mapNotNull { stop ->
            stop.countryCode?.let { countryRepo.findCountryById(it) }
        }
        with(Country) { countries.getDiseases() }
    } ?: emptyList()

    fun getCountry(code: String): Country? = countryRepo.findCountryById(code)

    /** The visa rule for each country of the trip that has one (null without a trip). */
    suspend fun getTripWithVisasAsync(trip: Trip?): List<Visa>? =
        trip?.allCountries?.mapNotNull { visaRepo.getVisa(it) }

    fun getTripKey(): String? {
        return userRepo.tripShareId(activeTrip.value)
    }

    /**
     * The name is "Trip" plus the letter at the current number of trips: with 0 trips it is "Trip
     * A", with 2 it is "Trip C". With 26 or more trips, or before the trips have loaded, it falls
     * back to "New Trip". The id comes from the current time in milliseconds.
     */
    fun createNewTrip() {
        val emptyStops = mutableListOf<Stop>()
        val alp = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        val name = tripsLiveData.value?.let { alp.getOrNull(it.size) }?.let { "Trip $it" } ?: "New Trip"
        selectTrip(
            Trip(
                id = System.currentTimeMillis(),
                title = name ?: "New Trip",
                stops = emptyStops,
                startDate = null,
                false
            ), false
        )
    }

    /**
     * Posts the trip at once, while the repository update and the active-trip save run later in a
     * coroutine. Does nothing when given null.
     */
    fun updatePlan(tripInfo: Trip?) = tripInfo?.let {
        viewModelScope.launch {
            tripRepo.update(tripInfo)
            if (tripInfo.active) {
                saveActiveTrip(tripInfo, 7)
            }
        }
        activeTrip.postValue(tripInfo)
    }

    fun setStartDate(date: Date?) {
        startDateLiveData.postValue(date)
        // The date is written into the held trip itself, and the same object is posted again so
        // observers see the change.
        activeTrip.value?.startDate = date
        activeTrip.postValue(activeTrip.value)
    }

    fun updateStop(index: Int, stop: Stop) {
        Log.d("devD", "updateStop: $index stop: ${stop.title}")
        activeTrip.value?.apply {
            // An index of -1 or one past the end is ignored, but the trip is still posted.
            if (index != -1 && index < this.stops.size) {
                this.stops[index] = stop
            }
        }.also {
            activeTrip.postValue(it)
        }
    }

    fun updateStops(stops: List<Stop>) {
        Log.d("devD", "updateStops: ${stops.map { "${it.countryCode} prev: ${it.previousStop?.countryCode}" }}")

        // Each stop after the first is linked to the stop before it, and only when its stored
        // previous location differs from that stop's location. The first stop then has its link
        // cleared, since nothing comes before it.
        stops.onEachIndexed { i, stop ->
            if (i > 0) {
                val currentLatLng = stop.previousStop?.latLng
                val previousLatLng = stops[i - 1].latLng
                if (previousLatLng != currentLatLng) {
                    stop.previousStop = stops[i - 1].toPreviousStop()
                }
            }
        }

        stops.firstOrNull()?.apply {
            previousStop = null
        }

        Log.d("devD", "updateStops 2: ${stops.map { "${it.countryCode} prev: ${it.previousStop?.countryCode}" }}")

        // Uses a direct value set rather than postValue, so this must run on the main thread.
        activeTrip.value?.apply { this.stops = stops.toMutableList() }.also { activeTrip.value = it }
    }

    fun addStop(stop: Stop, index: Int?) {
        Log.d("devD", "addStop: ${activeTrip.value?.stops?.map { it.countryCode }} adding to end: ${stop.countryCode}")

        activeTrip.value?.apply {
            // A null index, or one at or past the end, appends the stop instead.
            if (index != null && index < stops.size) {
                this.stops.add(index, stop)
            } else {
                this.stops.add(stop)
            }
        }.also { activeTrip.postValue(it) }
    }

    suspend fun deleteTrip(tripInfo: Trip?) {
        if (tripInfo == null) {
            activeTrip.postValue(null)
            return
        }
        tripRepo.delete(tripInfo)
        // The remote delete is queued only when a user document exists. For an active trip the
        // active-trip record is also removed, keyed by the id as a string.
        userRepo.userDocument()?.let {
            addFailureLogger(DeleteTripCall(userRepo, tripInfo))
            if (tripInfo.active) {
                userRepo.deleteActiveTrip(tripInfo.id.toString())
            }
        }
        activeTrip.postValue(null)
    }

    /**
     * Builds a trip with id -1 from fixed city ids, giving each stop 5 days. Cities that the DAO
     * does not return are simply missing from the trip.
     */
    suspend fun getExampleTrip(): Trip {
        val stopCityIds = listOf(33, 34, 421, 708, 210, 1551, 511, 271, 936, 159, 102)
        val cities = cityRepo.cityDao.getByIds(stopCityIds)
        val stops = cities.map { Stop(city = it, days = 5) }.toMutableList()
        return Trip(
            -1,
            "Example Trip",
            stops,
            Date(),
            false
        )
    }

    fun getLastStop() = activeTrip.value?.stops?.lastOrNull()

    suspend fun getNearestCity(latLng: LatLng, bounds: CoordinateBounds): LatLng? {
        val country = countryRepo.findCountryAt(latLng)
        country?.let { currentCountry ->
            val cities = currentCountry.id?.let { cityRepo.getCitiesForCountry(it) } ?: return null

            // The width of the visible area decides how many cities are candidates: the wider the
            // view, the fewer and more populous they are. Shared bounds match the earlier range,
            // because when takes the first branch that fits. For example, a width of exactly
            // 1,750,000 keeps all cities. A width above 10,000,000 returns null.
            val width = distanceDiff(bounds.northeast.fromPoint(), bounds.southwest.fromPoint())

            val filteredCities = when {
                width in 0f..1_750_000f -> cities
                width in 1_750_000f..3_000_000f -> cities.sortedByDescending { it.population }.take(15)
                width in 3_000_000f..8_000_000f -> cities.sortedByDescending { it.population }.take(7)
                width in 8_000_000f..10_000_000f -> cities.sortedByDescending { it.population }.take(2)
                else -> null
            } ?: return null

            val citiesWithDistance: List<Pair<LatLng, Float>> = filteredCities.map { it.pointLatLng to distanceDiff(it.pointLatLng, latLng) }
            // Find the closest city to latLng
            val closestCity = citiesWithDistance.minByOrNull { it.second }
            closestCity?.let { city ->
                val percentageDifference = (city.second / width) * 100
                Log.d("devD", "getNearestCity: width: $width closest: ${city.second}")
                return if (percentageDifference < 2.5f) city.first else null
            }
        }

        return null
    }

    suspend fun getOutlets(tripInfo: Trip?): Pair<List<String>, List<TravelStyleItem>>? {
        if (tripInfo == null) return null
        // Returns null when there is no trip, or when the trip has no country list.
        val countries = tripInfo.allCountries?.let { countryRepo.loadCountries(it) } ?: return null

        // The first value is each distinct outlet type string across the countries. The second
        // comes from Country.getOutlets for the same countries.
        val outlets = countries.mapNotNull { it.outletTypes }.flatten().distinct()

        val outletTypes = with(Country) { countries.getOutlets() }
        return outlets to outletTypes
    }

    suspend fun getPhoto(city: String): PlacePhoto? {
        // Any result other than success, and a success with no data, gives null.
        return when (val photos = photosRepo.getPhotos(city)) {
            is ApiResult.ApiSuccess -> {
                photos.data?.getMainPhoto(city)
            }
            else -> null
        }
    }

    /**
     * Greedy cover: each round picks the plan whose coverage hits the largest share of the
     * countries still uncovered. The list is sorted by price first, so when two plans tie,
     * maxByOrNull keeps the first one. Rounds stop once no country is left or no plan covers any
     * that remain. The plans are copies, so setting match and narrowing coverages does not change
     * the repository's list.
     */
    fun getSimPlans(tripInfo: Trip?): List<SimPlan> {
        return tripInfo?.let { trip ->
            val allItems = simPlanRepository.simPlans.value ?: return listOf()
            val selectedItems = mutableListOf<SimPlan>()
            val availableItems = allItems.map { it.copy() }.sortedWith(SimPlanPriceAscComparator<SimPlan>() as Comparator<SimPlan>).toMutableList()

            val remainingCountries = trip.allCountries.toMutableList()

            while (remainingCountries.isNotEmpty() && availableItems.any { item ->
                    item.coverages.any { coverage ->
                        remainingCountries.any { coverage.name == it }
                    }
                }) {
                // A single candidate is taken as it is, without recomputing its match
                val bestItem = availableItems.maxByOrNull { item ->
                    val coveredCountries = item.coverages.map { it.name }.intersect(remainingCountries.toSet())
                    // The match is measured against every country in the trip, while the value
                    // used for ranking is measured against the countries still uncovered. For
                    // example, with 4 countries in the trip and 2 uncovered, a plan covering 1 of
                    // them gets a match of 0.25 and a rank of 0.5.
                    item.match = coveredCountries.size.toDouble() / trip.allCountries.size
                    item.coverages = item.coverages.filter { coverage ->
                        coveredCountries.any { coverage.name == it }
                    }
                    coveredCountries.size.toDouble() / remainingCountries.size
                }

                bestItem?.let { selectedItem ->
                    selectedItems.add(selectedItem)
                    availableItems.remove(selectedItem)
                    remainingCountries.removeAll { country ->
                        selectedItem.coverages.any { coverage ->
                            coverage.name == country
                        }
                    }
                }
            }
            return selectedItems
        } ?: listOf()
    }

    suspend fun getVisasForTrip(tripInfo: Trip?) = tripInfo?.allCountries?.let { ids ->
        ids.mapNotNull { visaRepo.getVisa(it) }
            .sortedByDescending { it.visaType }
            .filter { it.visaType != Visa.VisaType.HOME }
    }

    fun hasStartDate() = activeTrip.value?.startDate != null

    /**
     * The new trip is named after its last stop. If there are no stops, or the last stop has no
     * title, createNewTrip runs instead.
     */
    fun createTripFromStops(stops: List<Stop>) {
        stops.lastOrNull()?.title?.let { title ->
            selectTrip(Trip(System.currentTimeMillis(), title, stops.toMutableList(), Date(), false), false)
        } ?: createNewTrip()
    }

    fun isTripEmpty() = activeTrip.value?.stops.isNullOrEmpty()

    /**
     * True when the held trip has no stored row with its id. False when no trip is held.
     */
    suspend fun selectedPlanIsNew(): Boolean {
        val planInfo = activeTrip.value ?: return false
        return tripRepo.getTripById(planInfo.id) == null
    }

    fun updateCameraPosition(latLng: LatLng) {
        Log.d("devD", "updateCameraPosition: $latLng")
        cameraPosition.postValue(latLng)
    }

    fun setStopAt(index: Int, stop: Stop) {
        activeTrip.value?.apply {
            // Any index at or past the end appends the stop at the end rather than at that index.
            // For example, with 2 stops, index 5 puts the stop at position 2.
            if (this.stops.size <= index) {
                this.stops.add(stop)
            } else {
                this.stops[index] = stop
            }
        }.also { activeTrip.postValue(it) }
    }

    fun updateTitle(title: String) {
        activeTrip.value?.apply {
            this.title = title
        }.also { activeTrip.postValue(it) }
    }

    suspend fun removePlanChanges() {
        // Reloads the stored copy. If the trip was never saved, the lookup is null and null is
        // posted.
        activeTrip.postValue(activeTrip.value?.let { tripRepo.getTripById(it.id) })
    }

    suspend fun saveActiveTrip(tripInfo: Trip, days: Int) {
        if (!tripInfo.active) return

        // A first stop with 0 days is left out of the summary. Each stop's previous link still
        // points into the full list, so the first stop kept is linked to the stop that was
        // skipped.
        val fromIndex = if (tripInfo.stops.firstOrNull()?.days == 0) 1 else 0
        val stops = tripInfo.stops.subList(fromIndex, tripInfo.stops.size).mapIndexed { index, stop ->
            stop.previousStop = tripInfo.stops.getOrNull(index + fromIndex - 1)?.toPreviousStop()
            val visa = stop.countryCode?.let { visaRepo.getVisa(it) }
            val country = countryRepo.findCountryById(stop.countryCode)
            val advice = stop.countryCode?.let { adviceRepo.getAdvice(it) }
            val city = stop.cityId?.let { cityRepo.getCityById(it.toInt()) }
            val viatorId = city?.viatorId
            val todos = stop.let { todoRepo.service.getByStopId(it.id) }
            ActiveTrip.TripInfo.StopInfo(stop, tripInfo, visa, country, advice, todos, viatorId != null)
        }

        val info = ActiveTrip.TripInfo(tripInfo, stops, days)

        userRepo.profile.value?.let { profile ->
            val uid = userRepo.currentUser.value?.uid ?: info.id.toString()
            Log.d("devD", "saveActiveTrip: ${info.stops.firstOrNull()}")
            addFailureLogger(
                SetActiveTripCall(
                    uid, info, profile
                )
            )
        }
    }

    suspend fun savePlan(planInfo: Trip?) {
        val plan = planInfo ?: activeTrip.value ?: return
        // The first trip saved while there are no trips becomes the active one.
        if (tripsLiveData.value.isNullOrEmpty()) {
            plan.active = true
        }
        // Previous-stop links are rebuilt only for a trip passed in. When the held trip is saved
        // instead, its links are left as they are.
        planInfo?.stops?.onEachIndexed { i, stop ->
            stop.previousStop = planInfo.stops.getOrNull(i - 1)?.toPreviousStop()
        }
        tripRepo.insert(plan)
        if (plan.active) {
            saveActiveTrip(plan, 7)
        }
        logEvent(11, bundleOf("stops" to planInfo?.stops))
    }

    /** Saves the current trip's active copy, in a coroutine of this view model. */
    fun backup() = viewModelScope.launch { backupIfNeeded() }

    /**
     * Does nothing when no stored trip has this id.
     */
    suspend fun selectTripById(id: Long) {
        tripRepo.getTripById(id)?.let {
            selectTrip(it, false)
        }
    }

    fun selectTrip(trip: Trip, isSelected: Boolean) {
        Log.d("devD", "selectTrip: ${trip.id}")
        // The trip must be set before setStartDate, which writes the date into activeTrip's value.
        activeTrip.value = trip
        selectedTripId = if (isSelected) trip.id else null
        trip.startDate.let {
            setStartDate(it)
        }
        viewModelScope.launch {
            updateDestinationLabel(trip)
        }
    }

}
