package uk.co.dalnovan.locationListeners

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import app.di.AppComponent
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.dalnovan.ExplorerApplication
import uk.co.dalnovan.model.place.DiscoveryType
import webservices.WebServicesServer

/** A location fix broadcast to the manifest's receiver becomes a discovery and its notification. */
@RunWith(RobolectricTestRunner::class)
class LocationReceiverTest {
    @Test
    fun aFixInLondonDiscoversTheCityAndNotifies() {
        val app = RuntimeEnvironment.getApplication() as ExplorerApplication
        val graph = app.generatedComponent() as AppComponent
        runBlocking { graph.countryRepository.get().addCountriesIfNeeded(); graph.tripRepository.get().addCitiesIfNeeded() }
        val webServices = WebServicesServer.start(0)
        System.setProperty("webservices.url", webServices.url())
        try {
            val fix = Location("fused").apply {
                latitude = 51.5072; longitude = -0.1276; accuracy = 10f; time = System.currentTimeMillis()
            }
            app.sendBroadcast(Intent(app, LocationReceiver::class.java).setAction("ActionLocationUpdates")
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))

            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val deadline = System.currentTimeMillis() + 10_000
            while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val cities = runBlocking { graph.discoveryRepository.get().getDiscoveriesByType(DiscoveryType.CITY) }
            assertTrue(cities.toString(), cities.any { it.title == "London" })
            assertTrue(shadowOf(manager).allNotifications.isNotEmpty())
        } finally {
            webServices.stop()
            System.clearProperty("webservices.url")
        }
    }
}
