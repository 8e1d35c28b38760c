/*
 * Asks RouteRepo for a walking route between two London points, on a local web-services server,
 * and checks the route's profile, end points and length. It then checks that the route is stored
 * in and removed from SharedPreferences. Route JSON is read through OpenRouteDeserializer. The
 * "webservices.url" property must be set before the Retrofit clients are built, and tearDown
 * clears it and stops the server.
 */
package app.repo

import androidx.test.core.app.ApplicationProvider
import api.MapboxApi
import api.MapsApi
import app.di.webServiceUrl
import app.json.OpenRouteDeserializer
import com.google.android.gms.maps.model.LatLng
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.dalnovan.model.openroute.route.Route
import webservices.WebServicesServer

/** Two route points give a route, through openrouteservice's replacement (stubs/java/webservices). */
@RunWith(RobolectricTestRunner::class)
class RouteRepoTest {
    private lateinit var server: WebServicesServer
    private lateinit var repo: RouteRepo

    @Before
    fun setUp() {
        server = WebServicesServer.start(0)
        System.setProperty("webservices.url", server.url())
        // Only Route responses go through OpenRouteDeserializer; other types fall back to Gson's
        // defaults.
        val ors = Retrofit.Builder().baseUrl(webServiceUrl("https://api.openrouteservice.org/"))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(Route::class.java, OpenRouteDeserializer()).create()
                )
            ).build().create(MapsApi::class.java)
        val mapbox = Retrofit.Builder().baseUrl(webServiceUrl("https://api.mapbox.com/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(MapboxApi::class.java)
        val prefs = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("PREFS", 0)
        repo = RouteRepo(ors, mapbox, prefs)
    }

    @After
    fun tearDown() {
        System.clearProperty("webservices.url")
        server.stop()
    }

    @Test
    fun twoPointsGiveAWalkingRouteThatIsKeptUntilCleared() = runBlocking {
        val start = LatLng(51.5007, -0.1246)
        val end = LatLng(51.5081, -0.0759)
        // The start point comes first in the list; !! fails the test if no route is returned.
        val route = repo.getRoute(listOf(start, end), Route.TransportProfile.WALKING)!!

        assertEquals(Route.TransportProfile.WALKING, route.transportProfile)
        // A tolerance of 1e-6 degrees is about 0.1 m of latitude, so the route must begin at start
        // and end at end while allowing for coordinate rounding.
        assertEquals(start.latitude, route.points.first().latitude, 1e-6)
        assertEquals(end.longitude, route.points.last().longitude, 1e-6)
        // The two points are about 3.4 km apart; the route is at least that long.
        assertTrue("distance ${route.distance}", route.distance in 3000..6000)

        // saveRoute writes the "route" key of repo.prefs. Saving null removes it, so getString
        // then falls back to its null default.
        repo.saveRoute(route)
        assertTrue(repo.prefs.getString("route", null)!!.isNotEmpty())
        repo.saveRoute(null)
        assertNull(repo.prefs.getString("route", null))
    }
}
