/*
 * Builds a BrowseViewModel on top of the real LandmarkRepo and LocationRepo. The repos use an
 * in-memory Room database, the "PREFS" shared preferences and Retrofit APIs whose base URLs pass
 * through webServiceUrl. setUp starts the local server and sets "webservices.url" before any API
 * is built. tearDown closes the database, clears the property and stops the server. The test
 * checks that getPlacesByBrowseType returns null when its optional arguments are missing.
 */
package uk.co.dalnovan.ui.browse

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.MapboxApi
import api.MapsApi
import api.ViatorApi
import api.WikiApi
import app.di.webServiceUrl
import app.json.ResponseDeserializer
import app.repo.LandmarkRepo
import app.repo.LocationRepo
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import webservices.WebServicesServer

/** The browse screen's lists (BrowseViewModel.getPlacesByBrowseType) through the Wikipedia replacement. */
@RunWith(RobolectricTestRunner::class)
class BrowseNearbyTest {
    private lateinit var server: WebServicesServer
    private lateinit var db: Database
    private lateinit var viewModel: BrowseViewModel

    /**
     * Because T is reified, the caller only names the API interface. The optional GsonBuilder lets
     * one API, the wiki one, carry its own type adapter.
     */
    private inline fun <reified T> api(base: String, gson: GsonBuilder = GsonBuilder()): T =
        Retrofit.Builder().baseUrl(webServiceUrl(base)).addConverterFactory(GsonConverterFactory.create(gson.create()))
            .build().create(T::class.java)

    @Before
    fun setUp() {
        server = WebServicesServer.start(0)
        // Set before the api calls below, which build their base URLs with webServiceUrl.
        System.setProperty("webservices.url", server.url())
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Main-thread queries are allowed because the test calls the view model from the
        // runBlocking thread.
        db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
        val prefs = context.getSharedPreferences("PREFS", 0)
        val wiki = api<WikiApi>("https://en.wikipedia.org/w/api.php/",
            GsonBuilder().registerTypeAdapter(Array<NearbyLandmark>::class.java, ResponseDeserializer(8)))
        val landmarks = LandmarkRepo(wiki, db.nearbyLandmarkDao(), db.discoveryDao(), prefs,
            api<MapsApi>("https://api.openrouteservice.org/"), api<MapboxApi>("https://api.mapbox.com/"))
        // Both repos share the same discovery DAO and preferences, so they see the same stored
        // discoveries.
        viewModel = BrowseViewModel(LocationRepo(prefs, db.discoveryDao(), api<ViatorApi>("https://api.viator.com/partner/")), landmarks)
    }

    @After
    fun tearDown() {
        // Teardown runs in roughly the reverse order of setUp.
        db.close()
        System.clearProperty("webservices.url")
        server.stop()
    }

    @Test
    fun aBrowseTypeWithoutItsArgumentListsNothing() = runBlocking {
        // Browse type 7 with all three optional arguments null yields null, and so does an unknown
        // type such as -1.
        assertNull(viewModel.getPlacesByBrowseType(7, null, null, null, false))
        assertNull(viewModel.getPlacesByBrowseType(-1, null, null, null, false))
    }
}
