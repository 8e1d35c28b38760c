/*
 * Builds and caches the app's object graph by hand. Each field is a lazily created, memoized
 * provider, and its integer id picks a branch in ProviderFactory.get that constructs one
 * dependency. Repositories are assembled from other fields' providers, so the first get() on
 * landmarkRepository pulls in the Room database, two DAOs, shared preferences and three Retrofit
 * services, and later lookups reuse those same instances. Network services are Retrofit interfaces
 * over OkHttp with Gson converters, several carrying their own type adapters, while Firebase,
 * Places and Mapbox objects come from their SDK factories. injectLocationReceiver hands a fixed
 * set of these repositories to a LocationReceiver.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.room.Room
import app.config.RemoteConfigSettingsInit
import app.data.*
import app.event.EventsRepo
import app.json.*
import app.repo.*
import api.*
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mapbox.bindgen.Value
import com.mapbox.common.TileDataDomain
import com.mapbox.common.TileStore
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.OfflineManager
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import java.util.Date
import java.util.Objects
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.dalnovan.R
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.locationListeners.LocationReceiver
import uk.co.dalnovan.model.govcontent.GovMivaTec
import uk.co.dalnovan.model.openroute.autocomplete.SearchItem
import uk.co.dalnovan.model.openroute.route.Route
import uk.co.dalnovan.model.wikiMap.GeoLine
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.model.wikiPage.PagesRes

/**
 * Wraps one ApplicationContextModule. Every context-dependent branch (database, preferences,
 * resources, Places, Mapbox) reads the context through
 * ApplicationContextModule_ProvideContextFactory.provideContext on it.
 */
class AppComponent(
    val contextModule: ApplicationContextModule,
) : BaseViewModelComponent() {
    /**
     * Handed to the two builder methods below, so the objects they create are constructed with
     * this component.
     */
    val self = this

    /**
     * Each field wraps a ProviderFactory in DoubleCheck.provider. The first get() runs the
     * matching when branch, and later calls return that same object for the life of this
     * component. The integer must name the branch that builds the field's declared type, because
     * the cast in get() is unchecked: a wrong id shows up as a ClassCastException where the value
     * is used, not here. The constructor only creates providers, and all fields are assigned
     * before any branch reads another field.
     */
    @JvmField var database: Provider<Database> = DoubleCheck.provider(ProviderFactory(this, 2))
    /**
     * Branch 1 reads the DAO from database.get(), so every consumer of the path DAO gets it from
     * the one Room database built by branch 2.
     */
    @JvmField var pathDao: Provider<PathDao> = DoubleCheck.provider(ProviderFactory(this, 1))
    @JvmField var preferences: Provider<SharedPreferences> = DoubleCheck.provider(ProviderFactory(this, 3))
    /**
     * Worked trace: pathRepository.get() runs branch 0. That calls pathDao.get(), which runs
     * branch 1 and so database.get(), building the database in branch 2. It also calls
     * preferences.get() for branch 3. A second pathRepository.get() returns the same PathRepo
     * without entering any branch.
     */
    @JvmField var pathRepository: Provider<PathRepo> = DoubleCheck.provider(ProviderFactory(this, 0))
    @JvmField var discoveryDao: Provider<DiscoveryDao> = DoubleCheck.provider(ProviderFactory(this, 5))
    @JvmField var viatorService: Provider<ViatorApi> = DoubleCheck.provider(ProviderFactory(this, 6))
    /**
     * The ViatorApi from viatorService is shared: LocationRepo receives it here, and
     * ThingsToDoRepo (id 48) receives the same instance.
     */
    @JvmField var discoveryRepository: Provider<LocationRepo> = DoubleCheck.provider(ProviderFactory(this, 4))
    @JvmField var wikiPageService: Provider<WikiApi> = DoubleCheck.provider(ProviderFactory(this, 8))
    @JvmField var wikiMapService: Provider<GeoLineApi> = DoubleCheck.provider(ProviderFactory(this, 9))
    /**
     * wikiPageService (id 8) goes both to WikiRepo here and to LandmarkRepo (id 12), so both use
     * one Retrofit service with one Gson setup.
     */
    @JvmField var wikiPageRepository: Provider<WikiRepo> = DoubleCheck.provider(ProviderFactory(this, 7))
    @JvmField var openStreetMapService: Provider<NominatimApi> = DoubleCheck.provider(ProviderFactory(this, 11))
    @JvmField var openStreetMapRepository: Provider<GeographyRepo> = DoubleCheck.provider(ProviderFactory(this, 10))
    @JvmField var landmarkDao: Provider<NearbyLandmarkDao> = DoubleCheck.provider(ProviderFactory(this, 13))
    @JvmField var openRouteService: Provider<MapsApi> = DoubleCheck.provider(ProviderFactory(this, 14))
    @JvmField var mapBoxService: Provider<MapboxApi> = DoubleCheck.provider(ProviderFactory(this, 15))
    /**
     * Branch 12 draws on six other providers: ids 8, 13, 5, 3, 14 and 15. The discovery DAO it
     * receives is the same object given to LocationRepo and UserRepo.
     */
    @JvmField var landmarkRepository: Provider<LandmarkRepo> = DoubleCheck.provider(ProviderFactory(this, 12))
    @JvmField var countryDao: Provider<CountryDao> = DoubleCheck.provider(ProviderFactory(this, 17))
    @JvmField var resources: Provider<Resources> = DoubleCheck.provider(ProviderFactory(this, 18))
    @JvmField var countryRepository: Provider<CountryRepo> = DoubleCheck.provider(ProviderFactory(this, 16))
    /**
     * This Gson (id 20) is shared by CityRepo, FirestoreHolder, FlightRepo and ContinentLoader.
     * CountryRepo and UserRepo build their own Gson instead.
     */
    @JvmField var gson: Provider<Gson> = DoubleCheck.provider(ProviderFactory(this, 20))
    @JvmField var tripRepository: Provider<CityRepo> = DoubleCheck.provider(ProviderFactory(this, 19))
    @JvmField var photoRepository: Provider<UserRepo> = DoubleCheck.provider(ProviderFactory(this, 21))
    @JvmField var firestoreRepository: Provider<TripRepository> = DoubleCheck.provider(ProviderFactory(this, 22))
    @JvmField var unitRepository: Provider<AffiliateRepo> = DoubleCheck.provider(ProviderFactory(this, 23))
    @JvmField var activityDao: Provider<ActivityPlanDao> = DoubleCheck.provider(ProviderFactory(this, 25))
    @JvmField var activityRepository: Provider<ActivityRepo> = DoubleCheck.provider(ProviderFactory(this, 24))
    /**
     * The TileStore is configured once in branch 27, and that configured store is what
     * OfflineTileStore (id 26) receives.
     */
    @JvmField var tileStore: Provider<TileStore> = DoubleCheck.provider(ProviderFactory(this, 27))
    @JvmField var offlineRepository: Provider<OfflineTileStore> = DoubleCheck.provider(ProviderFactory(this, 26))
    @JvmField var reviewRepository: Provider<FirestoreHolder> = DoubleCheck.provider(ProviderFactory(this, 28))
    @JvmField var visaDao: Provider<VisaDao> = DoubleCheck.provider(ProviderFactory(this, 30))
    @JvmField var visaRepository: Provider<VisaRepo> = DoubleCheck.provider(ProviderFactory(this, 29))
    @JvmField var unsplashService: Provider<UnsplashApi> = DoubleCheck.provider(ProviderFactory(this, 32))
    @JvmField var photosRepository: Provider<PhotosRepo> = DoubleCheck.provider(ProviderFactory(this, 31))
    @JvmField var ticketMasterService: Provider<TicketMasterApi> = DoubleCheck.provider(ProviderFactory(this, 34))
    @JvmField var viagogoService: Provider<ViagogoApi> = DoubleCheck.provider(ProviderFactory(this, 35))
    @JvmField var ticketRepository: Provider<EventsRepo> = DoubleCheck.provider(ProviderFactory(this, 33))
    @JvmField var accommodationRepository: Provider<ExpertRepo> = DoubleCheck.provider(ProviderFactory(this, 36))
    @JvmField var kiwiFlightService: Provider<FlightSearchApi> = DoubleCheck.provider(ProviderFactory(this, 38))
    @JvmField var flightRepository: Provider<FlightRepo> = DoubleCheck.provider(ProviderFactory(this, 37))
    @JvmField var mivaTecDao: Provider<AdviceDao> = DoubleCheck.provider(ProviderFactory(this, 40))
    @JvmField var ukGovContentService: Provider<MivaTecApi> = DoubleCheck.provider(ProviderFactory(this, 41))
    @JvmField var adviceRepository: Provider<AdviceRepository> = DoubleCheck.provider(ProviderFactory(this, 39))
    @JvmField var exchangeRateService: Provider<ExchangeRatesApi> = DoubleCheck.provider(ProviderFactory(this, 43))
    @JvmField var currencyRepository: Provider<MoneyRepo> = DoubleCheck.provider(ProviderFactory(this, 42))
    @JvmField var esimDao: Provider<TodoDao> = DoubleCheck.provider(ProviderFactory(this, 45))
    @JvmField var esimRepository: Provider<TodoRepo> = DoubleCheck.provider(ProviderFactory(this, 44))
    /**
     * Holds the FirebaseRemoteConfig instance that branch 46 configures, not a storage object.
     */
    @JvmField var firebaseStorage: Provider<FirebaseRemoteConfig> = DoubleCheck.provider(ProviderFactory(this, 46))
    @JvmField var localDataRepository: Provider<ContinentLoader> = DoubleCheck.provider(ProviderFactory(this, 47))
    /**
     * Created from the application context in branch 49 and consumed only by ThingsToDoRepo in the
     * shown branches.
     */
    @JvmField var placesClient: Provider<PlacesClient> = DoubleCheck.provider(ProviderFactory(this, 49))
    @JvmField var placesRepository: Provider<ThingsToDoRepo> = DoubleCheck.provider(ProviderFactory(this, 48))
    @JvmField var airaloService: Provider<PlansApi> = DoubleCheck.provider(ProviderFactory(this, 50))
    @JvmField var translationService: Provider<TranslateApi> = DoubleCheck.provider(ProviderFactory(this, 52))
    @JvmField var translationRepository: Provider<TranslationRepo> = DoubleCheck.provider(ProviderFactory(this, 51))
    @JvmField var functionsRepository: Provider<TravelTipsRepo> = DoubleCheck.provider(ProviderFactory(this, 53))
    @JvmField var tourRadarService: Provider<TourRadarApi> = DoubleCheck.provider(ProviderFactory(this, 55))
    @JvmField var tourRadarRepository: Provider<TourRepo> = DoubleCheck.provider(ProviderFactory(this, 54))
    @JvmField var tripSummaryRepository: Provider<WeatherRepo> = DoubleCheck.provider(ProviderFactory(this, 56))

    override fun onAction() {}

    /**
     * Assigns nine dependencies to the receiver from the memoized providers, so it shares
     * repository instances with every other consumer of this component. The first call also builds
     * each repository's whole chain, including the Room database, the DAOs and the Retrofit
     * services those repositories take.
     */
    override fun injectLocationReceiver(receiver: LocationReceiver) {
        receiver.pathRepo = pathRepository.get()
        receiver.locationRepo = discoveryRepository.get()
        receiver.wikiRepo = wikiPageRepository.get()
        receiver.geographyRepo = openStreetMapRepository.get()
        receiver.landmarkRepo = landmarkRepository.get()
        receiver.countryRepo = countryRepository.get()
        receiver.cityRepo = tripRepository.get()
        receiver.userRepo = photoRepository.get()
        receiver.prefs = preferences.get()
    }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = setOf()

    override fun serviceComponentBuilder(): dagger.hilt.android.internal.builders.ServiceComponentBuilder = ServiceComponentBuilder(self)

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ServiceComponentImpl(self)

    // Creates the binding selected by providerId each time get() is called.
    class ProviderFactory<T>(
        val component: AppComponent, val providerId: Int,
    ) : Provider<T> {
        // A new object is built on every call, and only the DoubleCheck wrapper on each field
        // makes it one per component. Calling ProviderFactory(component, 2).get() directly would
        // build a second Room database. Dependencies are always read through component fields
        // rather than by recursing into get(), so each branch receives the memoized instances.
        @Suppress("UNCHECKED_CAST") override fun get(): T {
            return when (providerId) {
                0 -> PathRepo(
                    component.pathDao.get(),
                    component.preferences.get(),
                ) as T
                // requireNonNull throws a NullPointerException with this message if the DAO
                // accessor returns null. The failure then shows up at provision time instead of
                // inside a repository, and the same check guards the other DAO branches (5, 13,
                // 17, 25, 30, 40, 45).
                1 -> (Objects.requireNonNull(
                    component.database.get().pathDao(),
                    "Cannot return null from a non-@Nullable @Provides method",
                )) as T
                // Room opens the database by this file name, so renaming it would point the app at
                // a different, empty database file.
                2 -> Room.databaseBuilder<Database>(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                    Database::class.java,
                    "explorer-db",
                ).build() as T
                // Private preferences file named PREFS, and !! turns a null result into a
                // NullPointerException. Branches 42 and 54 call getSharedPreferences with the same
                // name directly; within one process Android returns one SharedPreferences object
                // per name, so they see the same data as this provider.
                3 -> (ApplicationContextModule_ProvideContextFactory.provideContext(
                    component.contextModule
                ).getSharedPreferences(
                    "PREFS",
                    Context.MODE_PRIVATE,
                )!!) as T
                4 -> LocationRepo(
                    component.preferences.get(),
                    component.discoveryDao.get(),
                    component.viatorService.get(),
                ) as T
                5 -> (Objects.requireNonNull(
                    component.database.get().discoveryDao(),
                    "Cannot return null from a non-@Nullable @Provides method",
                )) as T
                // Each Retrofit branch builds its own OkHttpClient and converter. Services share
                // no connection pool, interceptors or Gson configuration. The BODY logging level
                // records request and response lines, headers and bodies for every call; the
                // default GsonConverterFactory here maps JSON by reflection alone.
                6 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://api.viator.com/partner/")).addConverterFactory(
                    GsonConverterFactory.create()
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    ViatorApi::class.java
                )) as T
                7 -> WikiRepo(
                    component.wikiPageService.get(),
                    component.wikiMapService.get(),
                ) as T
                // registerTypeAdapter matches the exact registered type. Only responses declared
                // as PagesRes or Array<NearbyLandmark> go through these adapters, and every other
                // model in WikiApi is decoded by reflection.
                8 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://en.wikipedia.org/w/api.php/")).addConverterFactory(
                    GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(
                        PagesRes::class.java, WikiPageDeserializer()
                    ).registerTypeAdapter(
                        Array<NearbyLandmark>::class.java,
                        ResponseDeserializer(8)).create())
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    WikiApi::class.java
                )) as T
                // Only GeoLine responses use the custom adapter; the rest of GeoLineApi uses
                // Gson's default mapping.
                9 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://maps.wikimedia.org/")).addConverterFactory(
                    GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(
                        GeoLine::class.java, ResponseDeserializer(6)).create())
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    GeoLineApi::class.java
                )) as T
                10 -> GeographyRepo(
                    component.openStreetMapService.get(),
                ) as T
                // Flat and nested LatLng arrays get separate adapters, so a method returning
                // Array<Array<LatLng>> never falls back to the Array<LatLng> adapter.
                11 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://nominatim.openstreetmap.org/")).addConverterFactory(
                    GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(
                        Array<LatLng>::class.java,
                        ResponseDeserializer(0)).registerTypeAdapter(
                        Array<Array<LatLng>>::class.java,
                        ResponseDeserializer(7)).create())
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    NominatimApi::class.java
                )) as T
                // The argument order must follow LandmarkRepo's constructor. Several of these
                // arguments are interfaces of different types, but wikiPageService and the two
                // DAOs are easy to confuse when editing.
                12 -> LandmarkRepo(
                    component.wikiPageService.get(),
                    component.landmarkDao.get(),
                    component.discoveryDao.get(),
                    component.preferences.get(),
                    component.openRouteService.get(),
                    component.mapBoxService.get(),
                ) as T
                13 -> (Objects.requireNonNull(
                    component.database.get().nearbyLandmarkDao(),
                    "Cannot return null from a non-@Nullable @Provides method",
                )) as T
                // Array<NearbyLandmark> is also registered in branches 8 and 15 with other
                // ResponseDeserializer arguments. Because each service owns its Gson, the same
                // Kotlin type is decoded differently depending on which API returned it. Route has
                // OpenRouteDeserializer here and MapboxDirectionsDeserializer in branch 15.
                14 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://api.openrouteservice.org/")).addConverterFactory(
                    GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Route::class.java,
                        OpenRouteDeserializer()).registerTypeAdapter(
                        Array<NearbyLandmark>::class.java,
                        ResponseDeserializer(9)).registerTypeAdapter(
                        Array<SearchItem>::class.java,
                        ResponseDeserializer(10)).create())
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    MapsApi::class.java
                )) as T
                // Same three-adapter pattern as branch 14, but with Mapbox-specific adapters for
                // Route and both array types.
                15 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://api.mapbox.com/")).addConverterFactory(
                    GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Array<NearbyLandmark>::class.java,
                        ResponseDeserializer(4)).registerTypeAdapter(Route::class.java,
                        MapboxDirectionsDeserializer()).registerTypeAdapter(
                        Array<SearchItem>::class.java,
                        ResponseDeserializer(5)).create())
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    MapboxApi::class.java
                )) as T
                16 -> {
                    val countryDao = component.countryDao.get()
                    val resources = component.resources.get()
                    val preferences = component.preferences.get()
                    // CountryRepo gets a fresh Gson() with no adapters rather than the shared gson
                    // (id 20), so LatLng values it handles use plain reflection.
                    // FirebaseFirestore.getInstance() returns the default app's single Firestore,
                    // which is also used in branches 19, 22, 28, 29, 39 and 54.
                    CountryRepo(
                        countryDao,
                        Gson(),
                        resources,
                        FirebaseFirestore.getInstance(),
                        preferences,
                    ) as T
                }
                17 -> (Objects.requireNonNull(
                    component.database.get().countryDao(),
                    "Cannot return null from a non-@Nullable @Provides method",
                )) as T
                // Resources come from the application context, not an activity, so they follow the
                // application's configuration.
                18 -> (Objects.requireNonNull(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule).resources,
                    "Cannot return null from a non-@Nullable @Provides method",
                )) as T
                // database.cityDao() is also what WeatherRepo (id 56) receives.
                19 -> {
                    // The city DAO is taken straight from the database accessor rather than
                    // through a memoized DAO provider, unlike most DAOs in this class.
                    val database = component.database.get()
                    val resources = component.resources.get()
                    val gson = component.gson.get()
                    CityRepo(
                        database.cityDao(),
                        gson,
                        resources,
                        FirebaseFirestore.getInstance(),
                    ) as T
                }
                // LatLng gets a custom adapter. serializeNulls makes null fields appear as JSON
                // null instead of being omitted, which changes the JSON stored by every consumer
                // of this shared Gson.
                20 -> (GsonBuilder().registerTypeAdapter(LatLng::class.java,
                    ResponseDeserializer(2)).serializeNulls().create()) as T
                21 -> {
                    val preferences = component.preferences.get()
                    val discoveryDao = component.discoveryDao.get()
                    val pathDao = component.pathDao.get()
                    // UserRepo gets its own Gson with Date and LatLng adapters. Its LatLng adapter
                    // uses a different ResponseDeserializer argument from the shared gson's, so
                    // LatLng JSON read here follows different rules. FirebaseStorage.getInstance()
                    // is the default app's storage.
                    UserRepo(
                        preferences,
                        FirebaseStorage.getInstance(),
                        GsonBuilder().registerTypeAdapter(Date::class.java, ResponseDeserializer(1))
                            .registerTypeAdapter(LatLng::class.java, ResponseDeserializer(3)).create(),
                        discoveryDao,
                        pathDao,
                    ) as T
                }
                // database.tripDao() is also passed as tripDao to ExpertRepo (id 36).
                22 -> {
                    val database = component.database.get()
                    val preferences = component.preferences.get()
                    TripRepository(
                        database.tripDao(),
                        FirebaseFirestore.getInstance(),
                        preferences,
                    ) as T
                }
                // Has no constructor dependencies, so the memoized instance is simply the first
                // one created.
                23 -> AffiliateRepo() as T
                24 -> ActivityRepo(
                    component.activityDao.get(),
                    component.preferences.get(),
                ) as T
                25 -> (Objects.requireNonNull(
                    component.database.get().activityPlanDao(),
                    "Cannot return null from a non-@Nullable @Provides method",
                )) as T
                26 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    val tileStore = component.tileStore.get()
                    // The OfflineManager is built from the default resource options of the
                    // application context, and the configured TileStore is passed alongside it.
                    // Both reach OfflineTileStore together with the style string resource.
                    val offlineManager = OfflineManager(
                        MapInitOptions.getDefaultResourceOptions(context.applicationContext))
                    OfflineTileStore(
                        offlineManager,
                        tileStore,
                        context.getString(R.string.mapbox_landmark_style),
                    ) as T
                }
                // The Mapbox access token is read from a string resource and wrapped in a Value,
                // the type Mapbox options take. It is set for the MAPS domain on the store
                // returned by TileStore.create(), and memoization means this happens once per
                // component.
                27 -> TileStore.create().apply {
                    setOption("mapbox-access-token", TileDataDomain.MAPS,
                        Value(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule).getString(R.string.mapbox_access_token)))
                } as T
                // Receives the shared gson, so its JSON output includes explicit nulls and uses
                // the id-20 LatLng adapter.
                28 -> {
                    val gson = component.gson.get()
                    val preferences = component.preferences.get()
                    FirestoreHolder(
                        gson,
                        FirebaseFirestore.getInstance(),
                        preferences,
                    ) as T
                }
                29 -> {
                    val visaDao = component.visaDao.get()
                    val prefs = component.preferences.get()
                    VisaRepo(
                        FirebaseFirestore.getInstance(),
                        visaDao,
                        prefs,
                    ) as T
                }
                30 -> (Objects.requireNonNull(
                    component.database.get().visaDao(),
                    "Cannot return null from a non-@Nullable @Provides method",
                )) as T
                // Takes the Unsplash service from branch 32 together with the shared preferences.
                31 -> (PhotosRepo(
                    component.unsplashService.get(),
                    component.preferences.get(),
                )) as T
                32 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://api.unsplash.com/")).addConverterFactory(
                    GsonConverterFactory.create()
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    UnsplashApi::class.java
                )) as T
                // Combines two ticketing services, built in branches 34 and 35, with the shared
                // preferences.
                33 -> (EventsRepo(
                    component.ticketMasterService.get(),
                    component.viagogoService.get(),
                    component.preferences.get(),
                )) as T
                34 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://app.ticketmaster.com")).addConverterFactory(
                    GsonConverterFactory.create()
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    TicketMasterApi::class.java
                )) as T
                35 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://api.viagogo.net/")).addConverterFactory(
                    GsonConverterFactory.create()
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    ViagogoApi::class.java
                )) as T
                // ExpertRepo shares database.tripDao() with TripRepository and database.activityPlanDao() with the
                // activityDao branch (id 25).
                36 -> {
                    val database = component.database.get()
                    val prefs = component.preferences.get()
                    (ExpertRepo(
                        database.tripDao(),
                        database.activityPlanDao(),
                        prefs,
                    )) as T
                }
                // Uses the shared gson and the application resources alongside the flight service
                // from branch 38, which has its own date-aware Gson.
                37 -> {
                    val flightSearchApi = component.kiwiFlightService.get()
                    val resources = component.resources.get()
                    val gson = component.gson.get()
                    (FlightRepo(
                        flightSearchApi,
                        gson,
                        resources,
                    )) as T
                }
                // Quoting T and Z makes them literal characters, so the zone marker is not
                // interpreted. Parsed Dates take the device's default time zone. The pattern also
                // demands exactly three millisecond digits, so a timestamp without the fraction
                // fails Gson's date parsing.
                38 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://api.tequila.kiwi.com/v2/")).addConverterFactory(
                    GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create())
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    FlightSearchApi::class.java
                )) as T
                // AdviceRepository combines Firestore, the advice DAO from branch 40 and the
                // content service from branch 41.
                39 -> {
                    val mivaTecDao = component.mivaTecDao.get()
                    val ukGovContentService = component.ukGovContentService.get()
                    (AdviceRepository(
                        FirebaseFirestore.getInstance(),
                        mivaTecDao,
                        ukGovContentService,
                    )) as T
                }
                40 -> (Objects.requireNonNull(
                    component.database.get().adviceDao(),
                    "Cannot return null from a non-@Nullable @Provides method",
                )) as T
                // Unlike the other Retrofit branches, this client adds no logging interceptor.
                // Only GovMivaTec responses pass through the custom adapter.
                41 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://www.gov.uk/api/content/")).addConverterFactory(
                    GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(
                        GovMivaTec::class.java,
                        ResponseDeserializer(11)).create())
                ).client(OkHttpClient().newBuilder().build()).build().create(MivaTecApi::class.java)) as T
                // The exchange-rate service from branch 43 is paired with preferences fetched
                // directly from the context under the PREFS name.
                42 -> (MoneyRepo(
                    component.exchangeRateService.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        component.contextModule
                    ).getSharedPreferences(
                        "PREFS",
                        Context.MODE_PRIVATE,
                    )!!,
                )) as T
                43 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://api.exchangerate.host/")).addConverterFactory(
                    GsonConverterFactory.create()
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    ExchangeRatesApi::class.java
                )) as T
                44 -> TodoRepo(
                    component.esimDao.get(),
                    component.preferences.get(),
                ) as T
                45 -> (Objects.requireNonNull(
                    component.database.get().todoDao(),
                    "Cannot return null from a non-@Nullable @Provides method",
                )) as T
                // Settings are applied through the Task returned by setConfigSettingsAsync. This
                // branch returns the singleton without waiting on that Task, so any fetch made
                // right after first use may start before the settings take effect.
                46 -> {
                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    // remoteConfigSettings creates a settings builder, applies the given lambda to
                    // it and builds the result. The cast requires
                    // RemoteConfigSettingsInit.INSTANCE to be such a builder lambda, or a
                    // ClassCastException is thrown here.
                    val settings = remoteConfigSettings(RemoteConfigSettingsInit.INSTANCE as com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder.() -> Unit)
                    remoteConfig.setConfigSettingsAsync(settings)
                    remoteConfig as T
                }
                // Builds the continent loader from the shared gson and the application resources.
                47 -> ContinentLoader(
                    component.gson.get(),
                    component.resources.get(),
                ) as T
                48 -> {
                    val placesClient = component.placesClient.get()
                    val viator = component.viatorService.get()
                    (ThingsToDoRepo(
                        viator,
                        placesClient,
                    )) as T
                }
                // Places.createClient needs the Places SDK to have been initialized earlier in the
                // process. Using the application context keeps the cached client from holding an
                // activity.
                49 -> Objects.requireNonNull(
                    Places.createClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule).applicationContext),
                    "Cannot return null from a non-@Nullable @Provides method",
                ) as T
                50 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://www.airalo.com/api/")).addConverterFactory(
                    GsonConverterFactory.create()
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    PlansApi::class.java
                )) as T
                51 -> (TranslationRepo(
                    component.translationService.get(),
                )) as T
                52 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://translation.googleapis.com/")).addConverterFactory(
                    GsonConverterFactory.create()
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    TranslateApi::class.java
                )) as T
                // FirebaseFunctions.getInstance() is the default app's instance. As in branch 19,
                // the travel-tip DAO comes straight from the database accessor.
                53 -> {
                    val database = component.database.get()
                    val functions = FirebaseFunctions.getInstance()
                    (TravelTipsRepo(
                        functions,
                        database.travelTipDao(),
                    )) as T
                }
                // TourRepo is built from the tour service in branch 55, the default Firestore and
                // preferences fetched directly under the PREFS name.
                54 -> {
                    val tourRadarApi = component.tourRadarService.get()
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    val firestore = FirebaseFirestore.getInstance()
                    (TourRepo(
                        firestore,
                        tourRadarApi,
                        context.getSharedPreferences(
                            "PREFS",
                            Context.MODE_PRIVATE,
                        )!!,
                    )) as T
                }
                55 -> (Retrofit.Builder().baseUrl(webServiceUrl("https://api.b2b.tourradar.com/v1/")).addConverterFactory(
                    GsonConverterFactory.create()
                ).client(OkHttpClient().newBuilder().addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }).build()).build().create(
                    TourRadarApi::class.java
                )) as T
                // Receives the same database.cityDao() accessor result as CityRepo (id 19).
                56 -> (WeatherRepo(
                    component.database.get().cityDao(),
                )) as T
                else -> throw AssertionError(this.providerId)
            }
        }
    }
}
