/*
 * Holds the map screen's state as LiveData, fed by the repositories and by setters the screen
 * calls, and launches repository work in viewModelScope. The init blocks wire MediatorLiveData
 * chains: a map selection triggers a nearby-landmark lookup, waypoint edits become a route, and
 * the route together with the current location gives elevation and route status. The last location
 * also drives the nearby landmarks and the nearest city. Waypoints are written to the route
 * repository's preferences as JSON and read back at construction, and a route stored as JSON under
 * "route" seeds the route chain. refreshHolidays waits for the job started by addCountries.
 */
package uk.co.dalnovan.ui.map

import android.content.SharedPreferences
import android.location.Address
import android.location.Location
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.navigation.NavCommand
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.mapbox.maps.CameraOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.adapters.LoadProgress
import app.map.tasks.MapMode
import app.map.tasks.addCitiesIfNeeded
import app.map.tasks.addCountriesIfNeeded
import app.map.tasks.backupIfNeeded
import app.map.tasks.checkIfStillExpert as checkIfStillExpertTask
import app.map.tasks.fcmTokenCoroutine
import app.map.tasks.freshExchangeRatesCoroutine
import app.map.tasks.freshHolidaysCoroutine
import app.map.tasks.freshMivaTecCoroutine
import app.map.tasks.freshVisaInfoCoroutine
import app.map.tasks.notificationPromptCoroutine
import uk.co.dalnovan.model.user.UserNotifications
import app.map.tasks.RemoveResult
import app.repo.ActivityRepo
import app.repo.AdviceRepository
import app.repo.CityRepo
import app.repo.CountryRepo
import app.repo.ExpertRepo
import app.repo.GeographyRepo
import app.repo.HolidayRepository
import com.google.firebase.firestore.FirebaseFirestore
import app.repo.LandmarkRepo
import app.repo.LocationRepo
import app.repo.MoneyRepo
import app.repo.PathRepo
import app.repo.RouteRepo
import app.repo.TodoRepo
import app.repo.TripRepository
import app.repo.UserRepo
import app.repo.VisaRepo
import app.repo.WikiRepo
import app.ui.state.ViewState
import ui.MapAction
import uk.co.dalnovan.R
import uk.co.dalnovan.model.activity.ActivityType
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.map.MapMarkedPlace
import uk.co.dalnovan.model.map.MapMarker
import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.model.openroute.elevation.Elevation
import uk.co.dalnovan.model.openroute.route.Route
import uk.co.dalnovan.model.openroute.route.WayPoint
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.model.wikiPage.WikiPage
import app.location.utils.PrefsHelper
import app.location.utils.formatCoordinates
import app.location.utils.parseLatLng
import app.location.utils.getRegionLabel

/**
 * Kotlin runs property initializers and init blocks in textual order, so the waypoints property
 * below is filled from preferences before the second init block subscribes to it.
 */
class MapViewModel(
    pathRepo: PathRepo,
    locationRepo: LocationRepo,
    wikiRepo: WikiRepo,
    landmarkRepo: LandmarkRepo,
    userRepository: UserRepo,
    preferences: SharedPreferences,
    geographyRepo: GeographyRepo,
    mivaTecRepository: AdviceRepository,
    visaRepository: VisaRepo,
    settingsRepository: RouteRepo,
    countryRepository: CountryRepo,
    moneyRepo: MoneyRepo,
    cityRepository: CityRepo,
    tripRepo: TripRepository,
    activityRepo: ActivityRepo,
    todoRepo: TodoRepo,
    expertRepo: ExpertRepo,
    remoteConfig: FirebaseRemoteConfig,
) : ViewModel() {

    val pathRepo = pathRepo
    val locationRepo = locationRepo
    val wikiRepo = wikiRepo
    private val landmarkRepo = landmarkRepo
    val userRepository = userRepository
    val preferences = preferences
    val mivaTecRepository = mivaTecRepository
    val visaRepository = visaRepository
    val settingsRepository = settingsRepository
    val countryRepository = countryRepository
    val moneyRepo = moneyRepo
    val cityRepository = cityRepository
    /**
     * Built here from the shared Firestore instance rather than injected, using the country
     * repository's DAO and the same preferences.
     */
    val holidayRepository = HolidayRepository(FirebaseFirestore.getInstance(), countryRepository.dao, preferences)
    private val tripRepo = tripRepo
    private val activityRepo = activityRepo
    private val todoRepo = todoRepo
    private val expertRepo = expertRepo
    val remoteConfig = remoteConfig

    @JvmField val paths = pathRepo.allPaths
    @JvmField val selectedPath = pathRepo.currentPath
    @JvmField val discoveries = locationRepo.getDiscoveriesLiveData(DiscoveryType.COUNTRY)

    init {
        locationRepo.getDiscoveriesLiveData(DiscoveryType.LANDMARK)
    }

    val mivaTec = mivaTecRepository.adviceSource.observeAllAdvice().asLiveData()
    val visas = visaRepository.scope
    val exploring = locationRepo.isExploring
    @JvmField val locationAddress = locationRepo.currentAddress
    @JvmField val selectedAddress = locationRepo.lastLocation
    /**
     * Recomputed on every current-address change by looking up the country that contains its
     * LatLng.
     */
    val currentCountry = locationRepo.currentAddress.map { countryRepository.getCountry(it.latLng) }
    /**
     * Resolves the country from the profile's passport value and re-runs whenever the profile
     * changes, including when it is null.
     */
    val userCountry = userRepository.profile.map { countryRepository.getCountry(it?.passport) }
    val countries = countryRepository.countries

    val title = MutableLiveData<String?>("Search here")
    val searchQuery = MutableLiveData<String?>()
    @JvmField val pathToShow = MutableLiveData<Path?>()
    val marker = MutableLiveData<MapMarker?>()
    @JvmField val mapSelection = MutableLiveData<MapSelection?>()
    val selectedDiscovery = MutableLiveData<Discovery?>()
    val wikiPage = MutableLiveData<WikiPage?>()
    val markedPlaces = MutableLiveData<List<MapMarkedPlace>>()
    val zoom = MutableLiveData<Float?>()
    val loadProgress = MutableLiveData<LoadProgress?>()
    @JvmField val mapActionMode = MutableLiveData<MapMode?>(MapMode.DEFAULT)
    @JvmField val ctaMode = MutableLiveData<MapActionItem>(MapActionItem.BlankItem())
    val toolbarMenu = MutableLiveData(R.menu.main_toolbar)
    /**
     * Restored from the JSON array under "waypoints"; a missing key gives an empty list. The
     * waypoint source in init rewrites this key after each change it accepts.
     */
    @JvmField val waypoints = MutableLiveData<MutableList<WayPoint>>(
        settingsRepository.prefs.getString("waypoints", null)?.let {
            Gson().fromJson(it, Array<WayPoint>::class.java).toMutableList()
        } ?: ArrayList()
    )
    val route = MutableLiveData<Route?>(null)
    @JvmField val mapMode = MutableLiveData<MapAction>(MapAction.Default())
    val toastMessage = MutableLiveData<String?>()
    val repoState = locationRepo.repoState
    val sheetOffset = MutableLiveData<Float>()

    /**
     * A plain flag, separate from the exploring LiveData; toggleExploring compares against the
     * LiveData, not this field.
     */
    @JvmField var isExploring = false
    var isLoading = true
    var cameraOptions: CameraOptions? = null
    var pendingNavigation: NavCommand? = null
    /**
     * Holds the running nearby-landmark lookup for the map selection so the next selection can
     * cancel it.
     */
    var searchJob: Job? = null

    /**
     * These mediators are assigned in the second init block, so that block must run before
     * anything reads them.
     */
    @JvmField val nearbyLandmarks: MediatorLiveData<List<NearbyLandmark>>
    @JvmField val routeWithLocation: MediatorLiveData<Route?>
    @JvmField val elevation: MediatorLiveData<Elevation?>
    val routeStatus: MediatorLiveData<ViewState?>
    @JvmField val landmarkMarkers: MediatorLiveData<List<NearbyLandmark>?>
    @JvmField val nearestCity: MediatorLiveData<City?>

    fun setTitle(s: String?) {
        Log.d("kesD", "setTitle: $s")
        title.value = s
    }


    init {
        // Each new selection cancels the previous landmark lookup
        val landmarksNearSelection = MediatorLiveData<List<NearbyLandmark>>(emptyList())
        // A null selection, or one without a LatLng, still cancels the running lookup and leaves
        // the last list in place.
        landmarksNearSelection.addSource(mapSelection) { selection ->
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                selection?.latLng?.let {
                    landmarksNearSelection.value = landmarkRepo.getNearbyPlaces(it)
                }
            }
        }
        nearbyLandmarks = landmarksNearSelection

        // Seeds the route mediator so it has a value before any waypoint edit happens.
        val savedRoute = settingsRepository.prefs.getString("route", null)?.let {
            Gson().fromJson(it, Route::class.java)
        }
        Log.d("kesD", "getSavedRoute: $savedRoute")
        val routeLive = MediatorLiveData<Route?>(savedRoute)
        // A route set explicitly through setRoute is passed straight through to routeWithLocation.
        routeLive.addSource(route) {
            routeLive.value = it
        }

        var routeJob: Job? = null
        // Waypoint changes only rebuild the route when no route was set explicitly or the set
        // route is editable; otherwise the list is neither routed nor saved.
        routeLive.addSource(waypoints) { list ->
            if (route.value == null || route.value?.editable == true) {
                routeJob?.cancel()
                // The stored default activity type, an Int defaulting to 1, picks the transport
                // profile for routing.
                val default = preferences.getInt(
                    "DefaultActivityType",
                    1
                )
                val profile = ActivityType.getType(default).transportProfile
                // No waypoints gives an empty route and one waypoint gives a single-point route,
                // both without a network call. Two or more start settingsRepository.getRoute; for
                // example, three waypoints send their three LatLngs and the profile in one
                // request.
                when (list.size) {
                    0 -> {
                        routeLive.value = Route(emptyList())

                    }

                    1 -> {
                        routeLive.value = Route(
                            list.map { it.latLng },
                            list,
                            profile,
                            list.last().tentative

                        )
                    }

                    else -> {
                        // The previous job was cancelled above, so only the result for the latest
                        // waypoint list reaches routeLive.
                        routeJob = viewModelScope.launch {
                            routeLive.value = settingsRepository.getRoute(list.map { it.latLng }, profile)
                        }
                    }
                }

                PrefsHelper.accessor.putValue(settingsRepository.prefs, "waypoints", Gson().toJson(list))
            }
        }
        routeWithLocation = routeLive


        val elevation = MediatorLiveData<Elevation?>()


        var elevationJob: Job? = null
        // Elevation follows the route: the running fetch is cancelled first, a null route clears
        // the elevation, and any other route starts a new fetch.
        elevation.addSource(routeLive) { route ->
            elevationJob?.cancel()
            if (route != null) {
                // The stored geometry is compared as [longitude, latitude] pairs, so a point at
                // latitude 51.5, longitude -0.1 matches [-0.1, 51.5].
                if (elevation.value != null &&
                    elevation.value?.geometry == route.points.map { listOf(it.longitude, it.latitude) }
                ) {
                    // Returning here also skips saveRoute below, so a route with unchanged
                    // geometry is not saved again.
                    return@addSource
                }
                elevationJob = viewModelScope.launch {
                    elevation.value = settingsRepository.getElevation(route.points)
                }
            } else {
                elevation.value = null
            }
            // Every other emission, including null, is handed to the repository to persist.
            settingsRepository.saveRoute(route)
        }

        this.elevation = elevation



        // Route status is recomputed from two sides and each time gets the previous state, so
        // getRouteStatus can build on what it showed before.
        val routeStatus = MediatorLiveData<ViewState?>()
        // This source reads selectedAddress, which is lastLocation, and posts whatever
        // computeRouteStatus returns.
        routeStatus.addSource(selectedAddress) { location ->
            routeStatus.postValue(
                computeRouteStatus(
                    routeLive.value,
                    location.location,
                    routeStatus.value
                )
            )
        }
        // This source reads locationAddress, which is currentAddress, does nothing until an
        // address exists, and posts only non-null results.
        routeStatus.addSource(routeLive) { route ->
            locationAddress.value?.let { location ->
                computeRouteStatus(
                    route,
                    location.location,
                    routeStatus.value
                )?.let {
                    routeStatus.postValue(it)
                }
            }
        }
        this.routeStatus = routeStatus
        val nearbyLandmark = MediatorLiveData<List<NearbyLandmark>?>()
        // Each new last location starts a nearby-places request; its return value is not used
        // here.
        nearbyLandmark.addSource(locationRepo.lastLocation) { address ->
            viewModelScope.launch {
                landmarkRepo.getNearbyPlaces(address.latLng)
            }
        }
        // The repository's landmark list is sorted by distance from the current address's location
        // before it is published.
        nearbyLandmark.addSource(landmarkRepo.landmarks) { locations ->
            val value = locations?.sortedBy { it.distance(locationAddress.value?.location) }
            nearbyLandmark.value = value
            // The unsorted list is then stored against the last location's LatLng, but only when
            // both the list and that LatLng exist.
            viewModelScope.launch {
                val latLng = locationRepo.lastLocation.value?.latLng
                if (locations != null && latLng != null) {
                    insertLandmarksIfNew(locations, latLng)
                }
            }
        }
        this.landmarkMarkers = nearbyLandmark
        val city = MediatorLiveData<City?>()
        city.addSource(locationRepo.lastLocation) {
            // A known city is only looked up again once the location is more than 25 km away from it
            if (city.value != null) {
                val cityLatLng = city.value?.latLng
                if (cityLatLng == null || !(distanceDiff(it.latLng, cityLatLng) > 25000f)) {
                    return@addSource
                }
            }
            // A first location, or one more than 25000 distance units from the known city, starts
            // a closest-city lookup without a country-code hint.
            viewModelScope.launch {
                city.value = getCity(it.latLng, null)
            }
        }
        this.nearestCity = city


        // Records the wall-clock time in milliseconds as the user's last activity each time this
        // ViewModel is created.
        viewModelScope.launch {
            userRepository.updateLastActive(System.currentTimeMillis())
        }
    }


    fun setSearchQuery(search: String?) {
        searchQuery.value = search
        searchQuery.value = null
    }

    /**
     * Does nothing when the requested state equals the current exploring value.
     */
    fun toggleExploring(explore: Boolean) {
        if (exploring.value != explore) {
            locationRepo.setExploring(explore)
            if (!explore) {
                // The current path id is read from preferences, defaulting to -1 when none is
                // stored.
                val pathId = preferences.getLong("currentPathId", -1L)
                viewModelScope.launch {
                    // A path that never got past its starting point is discarded
                    val path = pathRepo.source.getById(pathId)
                    if (path != null && path.points.size == 1) {
                        pathRepo.deletePath(path)
                    }
                }
            }
            if (explore) {
                viewModelScope.launch {
                    // A new path starts at the last known location along with its country; with no
                    // location known, no path is started.
                    getLastLocation()?.let { latLng ->
                        pathRepo.startNewPath(latLng, countryRepository.getCountry(latLng), null)
                    }
                }
            }
        }
    }


    /**
     * Manually added discoveries are deleted, automatic ones are left in place with
     * CANNOT_REMOVE_DISCOVERY, and a country with no discovery is added manually; both changing
     * cases return SUCCESS.
     */
    suspend fun addOrRemoveCountryFromDiscovered(country: Country): RemoveResult {
        val discovery = locationRepo.discoveryDao.findDiscovery(country.id)
        val removeResult: RemoveResult
        if (discovery != null && discovery.isManuallyAdded) {
            locationRepo.deleteDiscovery(discovery)
            removeResult = RemoveResult.SUCCESS
        } else if (discovery != null && !discovery.isManuallyAdded) {
            removeResult = RemoveResult.CANNOT_REMOVE_DISCOVERY
        } else {
            locationRepo.manuallyAddCountryDiscovery(country)
            removeResult = RemoveResult.SUCCESS
        }
        return removeResult
    }

    /**
     * Builds the route waypoint by waypoint; a trailing tentative waypoint is a preview that the
     * next added point replaces.
     */
    fun addWaypoint(tempPoint: WayPoint) {
        // While the CTA is in add-waypoint mode it is swapped for a disabled add-waypoint item.
        val startFresh = ctaMode.value is MapActionItem.AddWaypoint
        if (startFresh) {
            setCtaMode(
                MapActionItem.AddWaypoint().apply { enabled = false }

            )
        }

        waypoints.value!!.apply {
            // Outside EDIT_ACTIVITY, the first waypoint gets the user's last location prepended,
            // giving two waypoints; with no location known, nothing is added.
            if (waypoints.value!!.size < 1 && mapActionMode.value != MapMode.EDIT_ACTIVITY) {
                val location = getLastLocation() ?: return
                waypoints.value = mutableListOf(
                    WayPoint(location),
                    tempPoint
                )
            } else {
                val lastPoint = waypoints.value!!.lastOrNull()
                // For example, [A, B tentative] plus C becomes [A, C], while [A, B] plus C becomes
                // [A, B, C].
                if (lastPoint?.tentative == true) {
                    removeLast()
                }
                add(tempPoint)

                // Assigning the same list instance again is what notifies observers, including the
                // route mediator.
                waypoints.value = this
            }
        }
    }


    suspend fun deleteDiscovery(discovery: Discovery) {
        locationRepo.deleteDiscovery(discovery)
        // Landmark discovery ids are numeric strings; the matching landmark row is marked
        // undiscovered, and a non-numeric id skips this step.
        if (discovery.discoveryType == DiscoveryType.LANDMARK) {
            discovery.id.toLongOrNull()?.let { landmarkId ->
                landmarkRepo.landmarkDao.getLandmarkById(landmarkId)
                    ?.apply {
                        discovered = false
                        landmarkRepo.landmarkDao.update(this)
                    }
            }
        }
        // Discoveries that carry points trigger a points sync after deletion.
        discovery.points?.let {
            userRepository.syncPoints()
        }
    }

    /**
     * Returns null when no location is known. Otherwise it asks for the closest stop using the
     * current address's country code and first address line.
     */
    suspend fun getStopFromUserLocation(): Stop? {
        val id = getLastLocation() ?: return null
        return cityRepository.getClosestStop(
            getLastLocation()!!,
            locationAddress.value?.address?.countryCode,
            locationAddress.value?.address?.getAddressLine(0)
        ) ?: Stop(
            locationAddress.value?.address?.getRegionLabel()
                ?: id.formatCoordinates(true),
            id,
            locationAddress.value?.address?.countryCode,
            0,
            null,
            null,
            null
        )

    }


    /**
     * Kept so refreshHolidays can wait for the country task.
     */
    private var countriesAdded: Job? = null

    /**
     * isLoading turns false only after the country task completes.
     */
    fun addCountries() = viewModelScope.launch { addCountriesIfNeeded(); isLoading = false }.also { countriesAdded = it }

    fun addCities() = viewModelScope.launch { addCitiesIfNeeded() }

    fun refreshMivaTec() = viewModelScope.launch { freshMivaTecCoroutine(this@MapViewModel) }

    fun refreshVisaInfo() = viewModelScope.launch { freshVisaInfoCoroutine(this@MapViewModel) }

    fun refreshExchangeRates() = viewModelScope.launch { freshExchangeRatesCoroutine(this@MapViewModel) }

    // The holidays go into the stored countries' rows, so they wait for the countries to be added.
    fun refreshHolidays() = viewModelScope.launch { countriesAdded?.join(); freshHolidaysCoroutine(this@MapViewModel) }

    fun backup() = viewModelScope.launch { backupIfNeeded() }

    fun checkIfStillExpert() = viewModelScope.launch { checkIfStillExpertTask() }

    fun updateFcmToken() = viewModelScope.launch { fcmTokenCoroutine(this@MapViewModel) }

    suspend fun loadUserData() = userRepository.updateFromAuth(Firebase.auth)

    fun sendPrompt(prompt: UserNotifications.PROMPT) =
        viewModelScope.launch { notificationPromptCoroutine(this@MapViewModel, prompt) }

    fun isExpert(): Boolean {
        return expertRepo.prefs.getBoolean("isExpert", false)
    }

    /**
     * Returns false while the visa list is not loaded or has no entry for the code.
     */
    fun hasVisaRequired(code: String): Boolean {
        val visa =
            visas.value?.firstOrNull { it.countryCode == code } ?: return false
        return visa.someKindOfVisaRequired
    }

    /**
     * The target country comes from countryCode, or else from the country containing the parsed
     * latLng string. The result is null when no target resolves, no current address exists or its
     * country is unknown; otherwise it tells whether the two ids are equal.
     */
    fun isInCountry(latLng: String?, countryCode: String?): Boolean? {
        return (countryCode ?: latLng?.let { countryRepository.getCountry(it.parseLatLng()) }?.id)
            ?.let { code ->
                locationAddress.value?.let {
                    countryRepository.getCountry(it.latLng)?.id?.let { currentId ->
                        code == currentId
                    }
                }
            }
    }

    /**
     * Removal by id takes precedence and re-enables the add-waypoint CTA. An index outside the
     * list is ignored, and if both arguments are null nothing happens.
     */
    fun removeWaypoint(waypointId: Int?, index: Int?) {
        when {
            waypointId != null -> {
                waypoints.value = waypoints.value?.apply {
                    removeIf { it.id == waypointId }
                }
                setCtaMode(MapActionItem.AddWaypoint())
            }

            index != null -> {
                waypoints.value = waypoints.value?.apply {
                    if (isNotEmpty() && index < this.size) {
                        removeAt(index)
                    }
                }
            }
        }

    }

    /**
     * The "BackupData" preference, defaulting to the remote argument, picks between saving all
     * five collections, which returns the repository's result, and saving only the profile, which
     * returns false.
     */
    suspend fun saveAllUserData(remote: Boolean): Boolean {
        return if (preferences.getBoolean("BackupData", remote)) {
            userRepository.saveAll(
                locationRepo.discoveryDao.getDiscoveries(),
                tripRepo.tripDao.getAllTrips(),
                pathRepo.source.getAll(),
                activityRepo.getAllPlans(),
                todoRepo.service.getAll()
            )
        } else {
            userRepository.saveProfile(userRepository.profile.value)
            false
        }
    }

    fun selectDiscovery(discovery: Discovery?) {

        Log.d("kesD", "selectDiscovery: ${discovery?.title} old: ${selectedDiscovery.value?.title}")
        // Selections are compared by id, so re-selecting the same discovery does not notify
        // observers again.
        if (discovery?.id != selectedDiscovery.value?.id) {
            viewModelScope.launch {
                selectedDiscovery.value = discovery
            }
        }
    }

    /**
     * Setting a route also replaces the waypoints with its markers; a null route clears them. The
     * waypoint source then reroutes only if the new route is null or editable.
     */
    fun setRoute(value: Route?) {
        route.value = value
        waypoints.value = value?.waypointMarkers?.toMutableList() ?: ArrayList()
    }

    fun setCtaMode(value: MapActionItem) {
        Log.d("kesD", "setCtaMode: $value")
        ctaMode.value = value
    }

    fun setLoadProgress(value: LoadProgress) {
        loadProgress.value = value
        // States 2 and 3 are cleared after five seconds; any other state stays until the next
        // call.
        when (value.state) {
            2, 3 -> {
                // Finished progress is cleared after five seconds
                viewModelScope.launch {
                    delay(5000)
                    loadProgress.value = null
                }
            }
        }
    }

    fun setMapActionMode(value: MapMode?) {
        if (mapActionMode.value != value) {
            // Posted rather than set, so callers may be on any thread; the value changes on a
            // later main-thread pass.
            mapActionMode.postValue(value)
            Log.d("kesD", "setMapActionMode: $value")
        }
    }

    /** The point the stop editor's close button sets (EditStopFragment); nothing observes it yet. */
    val searchZonePoint = MutableLiveData<LatLng?>()

    fun setSearchZonePoint(latLng: LatLng?) {
        searchZonePoint.value = latLng
    }

    fun setMarker(value: MapMarker?) {
        // A non-null marker with the same LatLngs as the current one is ignored; null always
        // clears.
        if (value != null && value.latLngs == marker.value?.latLngs)
            return
        marker.value = value
    }

    fun setMapSelection(selection: MapSelection?) {
        // Only a repeat of a non-null LatLng is ignored, so selections without a LatLng are always
        // published and re-trigger the landmark lookup.
        if (selection != null && selection.latLng == mapSelection.value?.latLng && selection.latLng != null) {
            return
        }
        mapSelection.value = selection

        Log.d("kesD", "setMapSelection: $selection")
    }

    fun showMessage(message: String) {
        toastMessage.value = message
    }

    fun updateLocation(location: Location, address: Address?) = locationRepo.updateLocation(location, address)

    fun setToolbarMenu(value: Int) {
        toolbarMenu.value = value
    }

    /**
     * Returns null when paths are not loaded yet or no path has that id.
     */
    fun selectPathById(pathId: Long): Unit? {
        return paths.value?.find { it.id == pathId }?.let {
            showPath(it)
        }
    }

    fun showPath(path: Path) {
        pathToShow.value = path
    }

    /**
     * The country found for the LatLng narrows the search, together with the given code.
     */
    suspend fun getCity(latLng: LatLng, code: String?): City? {

        return cityRepository.getClosestCity(
            latLng,
            countryRepository.getCountry(latLng)?.id,
            code
        )
    }

    fun getCountry(latLng: LatLng): Country? = countryRepository.getCountry(latLng)

    suspend fun getDiscoveryById(id: String) = locationRepo.discoveryDao.findDiscovery(id)

    /**
     * Falls back to the "LastLatLng" string stored in preferences when there is no current
     * address.
     */
    fun getLastLocation(): LatLng? {
        return locationAddress.value?.latLng
            ?: preferences.getString("LastLatLng", null)?.parseLatLng()
    }

    /**
     * Returns the repository's hasReachedLimit result for the given country code.
     */
    suspend fun isExpertAvailable(countryCode: Int) =
        expertRepo.hasReachedLimit(countryCode)

    /**
     * The country code is looked up from the same LatLng that the landmarks are stored against.
     */
    fun insertLandmarksIfNew(landmarks: List<NearbyLandmark>, latLng: LatLng): Job {
        return viewModelScope.launch {
            landmarkRepo.insertIfNew(
                landmarks,
                latLng,
                countryRepository.getCountryCode(latLng)
            )
        }
    }


    /**
     * For the MivaTec and Visas modes, an empty list is filled from the loaded LiveData, or from
     * the database when that is null or empty; other modes are published only when they differ
     * from the current one.
     */
    fun setCountryMode(mode: MapAction): Job {
        return viewModelScope.launch {
            val changed = mode != mapMode.value

            // An empty list is filled first and then always published
            when (mode) {

                is MapAction.MivaTec -> {
                    if (mode.list.isEmpty()) {
                        mode.list =
                            mivaTec.value?.takeIf { it.isNotEmpty() } ?: mivaTecRepository.adviceSource.getAllAdvice()
                        mapMode.postValue(mode)
                    } else if (changed) {
                        mapMode.postValue(mode)
                    }
                }

                is MapAction.Visas -> {
                    if (mode.list.isEmpty()) {
                        mode.list =
                            visas.value?.takeIf { it.isNotEmpty() } ?: visaRepository.visaDao.getAllVisas()
                        mapMode.postValue(mode)
                    } else if (changed) {
                        mapMode.postValue(mode)
                    }
                }

                else ->
                    if (changed) {
                        mapMode.postValue(mode)
                    }
            }
        }

    }

    /**
     * A route needs at least two points for a real status; no route, or one with fewer points,
     * shows Empty.
     */
    private fun computeRouteStatus(
        route: Route?,
        location: Location,
        lastViewState: ViewState?,
    ): ViewState? {
        val points = route?.points
        return if (route != null && points != null && points.size > 1) {
            route.getRouteStatus(location, lastViewState)
        } else {
            ViewState.Empty()
        }
    }

    /**
     * Merges new places into markedPlaces by landmarkId, and returns early when every incoming
     * place is already shown.
     */
    suspend fun setPlaceMarkers(
        places: List<MapMarkedPlace>,
        location: LatLng?,
    ) {
        val existings = markedPlaces.value ?: listOf()
        val filteredPlaces = places.filter { new ->
            existings.none { old -> new.landmarkId == old.landmarkId }
        }.takeIf { it.isNotEmpty() } ?: return
        // Discovered flags are looked up for all new places as soon as any of them lacks one.
        if (filteredPlaces.any { it.discovered == null }) {
            for (place in filteredPlaces) {
                place.discovered =
                    locationRepo.hasDiscovered(place.landmarkId.toString())
            }
        }

        val combined = ArrayList<MapMarkedPlace>()
        combined.addAll(filteredPlaces)
        markedPlaces.value?.let { combined.addAll(it) }

        // New places come first, so distinctBy keeps them over older entries with the same
        // landmarkId.
        combined.distinctBy { it.landmarkId }.toMutableList().apply {
            for (place in this) {
                // With a location, each place's latLng must be non-null; without one, every
                // distance is 0 and the sort keeps the merge order.
                place.distance = if (location != null) {
                    distanceDiff(location, place.latLng!!).toInt()
                } else {
                    0
                }
            }
            sortBy { it.distance }

            Log.d(
                "kesD",
                "setPlaceMarkers: ${this.map { it.getTitle() }}"
            )
            // For example, 80 existing places plus 30 new ones give 110, and only the nearest 100
            // are published.
            markedPlaces.value = this.take(100)
        }

    }
}
