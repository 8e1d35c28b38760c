/*
 * Runs RouteRepo.search against a locally started web-services server and checks the distance
 * attached to a result. Place-search JSON is read through ResponseDeserializer. setUp starts the
 * server and puts its URL in the "webservices.url" system property, then builds the two Retrofit
 * clients and the repository. tearDown clears the property and stops the server, so each test gets
 * its own server.
 */
package app.repo

import androidx.test.core.app.ApplicationProvider
import api.MapboxApi
import api.MapsApi
import app.di.webServiceUrl
import app.json.ResponseDeserializer
import com.google.android.gms.maps.model.LatLng
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.dalnovan.model.openroute.autocomplete.SearchItem
import webservices.WebServicesServer

/**
 * The search screen's place search (RouteRepo.search, the screen's placeRepo) on openrouteservice's
 * replacement, wired as AppComponent wires it: results carry their distance from the current position.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {
    private lateinit var server: WebServicesServer
    private lateinit var repo: RouteRepo

    @Before
    fun setUp() {
        server = WebServicesServer.start(0)
        // Set before webServiceUrl is called in the two builders below.
        System.setProperty("webservices.url", server.url())
        // ResponseDeserializer(10) is registered only for Array<SearchItem>; any other response
        // type, and the Mapbox client below, use Gson's defaults.
        val ors = Retrofit.Builder().baseUrl(webServiceUrl("https://api.openrouteservice.org/"))
            .addConverterFactory(GsonConverterFactory.create(
                GsonBuilder().registerTypeAdapter(Array<SearchItem>::class.java, ResponseDeserializer(10)).create()
            )).build().create(MapsApi::class.java)
        val mapbox = Retrofit.Builder().baseUrl(webServiceUrl("https://api.mapbox.com/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(MapboxApi::class.java)
        // Mode 0 is MODE_PRIVATE; the "PREFS" name matches the other repository tests.
        val prefs = ApplicationProvider.getApplicationContext<android.content.Context>().getSharedPreferences("PREFS", 0)
        repo = RouteRepo(ors, mapbox, prefs)
    }

    @After
    fun tearDown() {
        System.clearProperty("webservices.url")
        server.stop()
    }

    @Test
    fun aSearchTextFindsThePlaceWithItsDistanceFromHere() = runBlocking {
        val london = LatLng(51.5072, -0.1276)
        // Searches "Paris" with London as the current position, passing null and a lambda that
        // returns null for the other arguments; !! fails the test if search returns null.
        val results = repo.search("Paris", null, london) { null }!!
        // first throws if no result is titled exactly "Paris", so a renamed result fails here
        // rather than at the distance check.
        val paris = results.first { it.title == "Paris" }
        // Paris is about 344 km from London.
        assertTrue(paris.distanceInMeters!! in 330_000..360_000)
    }
}
