package uk.co.dalnovan.ui.search

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.FlightSearchApi
import api.MapboxApi
import api.MapsApi
import api.TicketMasterApi
import api.ViagogoApi
import api.ViatorApi
import app.di.webServiceUrl
import app.event.EventsRepo
import app.json.ResponseDeserializer
import app.repo.CityRepo
import app.repo.ContinentLoader
import app.repo.CountryRepo
import app.repo.FlightRepo
import app.repo.LocationRepo
import app.repo.RouteRepo
import app.repo.ThingsToDoRepo
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.openroute.autocomplete.SearchItem
import uk.co.dalnovan.ui.search.SearchViewModel.SearchState
import webservices.WebServicesServer
import java.lang.reflect.Proxy

/**
 * The search screen's search (SearchViewModel.getResults) on the web-services replacement, with the
 * repositories wired as AppComponent wires them: a search text, and once a text that finds nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTextTest {
    private lateinit var server: WebServicesServer
    private lateinit var db: Database
    private lateinit var viewModel: SearchViewModel

    private inline fun <reified T> api(base: String, gson: Gson = Gson()): T =
        Retrofit.Builder().baseUrl(webServiceUrl(base)).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(T::class.java)

    @Before
    fun setUp() {
        server = WebServicesServer.start(0)
        System.setProperty("webservices.url", server.url())
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
        val prefs = context.getSharedPreferences("PREFS", 0)
        val gson = Gson()
        val firestore = FirebaseFirestore.getInstance()
        val ors = api<MapsApi>("https://api.openrouteservice.org/",
            GsonBuilder().registerTypeAdapter(Array<SearchItem>::class.java, ResponseDeserializer(10)).create())
        // The search never asks Google Places; ThingsToDoRepo only needs a client object.
        val places = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlacesClient::class.java)) { _, _, _ -> null } as PlacesClient
        viewModel = SearchViewModel(
            RouteRepo(ors, api<MapboxApi>("https://api.mapbox.com/"), prefs),
            LocationRepo(prefs, db.discoveryDao(), api<ViatorApi>("https://api.viator.com/partner/")),
            CountryRepo(db.countryDao(), gson, context.resources, firestore, prefs),
            ContinentLoader(gson, context.resources),
            ThingsToDoRepo(api<ViatorApi>("https://api.viator.com/partner/"), places),
            EventsRepo(api<TicketMasterApi>("https://app.ticketmaster.com"), api<ViagogoApi>("https://api.viagogo.net/"), prefs),
            FlightRepo(api<FlightSearchApi>("https://api.tequila.kiwi.com/v2/"), gson, context.resources),
            CityRepo(db.cityDao(), gson, context.resources, firestore),
        )
    }

    @After
    fun tearDown() {
        db.close()
        System.clearProperty("webservices.url")
        server.stop()
    }

    /** Runs the search as the screen's SearchInputJob does and lets the main looper work until it ends. */
    private fun search(text: String): SearchState {
        viewModel.viewModelScope.launch { viewModel.getResults(text, null, false, false, false, false) }
        val end = System.currentTimeMillis() + 15_000
        while (viewModel.searchState.value == SearchState.LOADING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.searchState.value!!
    }

    @Test
    fun aSearchTextFindsPlacesAndEvents() {
        assertEquals(SearchState.LOADED, search("Paris"))
        assertTrue(viewModel.recommendedResults.value!!.any { it.title == "Paris" })
        // data.json: the two Paris events.
        assertEquals(setOf("Paris Jazz Night", "Paris Saint-Germain v Lyon"), viewModel.eventResults.value!!.map { it.name }.toSet())
    }

    @Test
    fun aSearchTextThatFindsNothingEndsEmpty() {
        assertEquals(SearchState.EMPTY, search("qxzqxz"))
    }
}
