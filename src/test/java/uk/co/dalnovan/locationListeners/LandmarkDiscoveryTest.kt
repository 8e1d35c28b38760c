package uk.co.dalnovan.locationListeners

import android.content.Intent
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webservices.WebServicesServer

/**
 * Exploring: location fixes along a walk reach the app's LocationReceiver (injected through the app's
 * graph, as the fused location provider's broadcast does); the landmark is discovered once the walk
 * comes within 50 m of it, not before. Web APIs: the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class LandmarkDiscoveryTest {
    private lateinit var server: WebServicesServer

    @Before
    fun start() {
        server = WebServicesServer.start(0)
        System.setProperty("webservices.url", server.url())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("webservices.url")
    }

    private fun idle() {
        for (i in 0 until 10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun fix(lat: Double, lng: Double) = Intent("ActionLocationUpdates").putExtra(
        "com.google.android.gms.location.EXTRA_LOCATION_RESULT",
        LocationResult.create(listOf(Location("fused").apply {
            latitude = lat
            longitude = lng
            speed = 1.4f
            accuracy = 8f
            time = System.currentTimeMillis()
        }))
    )

    @Test
    fun walkingUpToALandmarkDiscoversIt() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = LocationReceiver()
        receiver.onReceive(app, Intent("ActionToggleExploring").putExtra("KeyExploringToggle", true))
        idle()
        // About 330 m and 110 m away: nothing yet.
        receiver.onReceive(app, fix(51.5081, -0.0807))
        idle()
        // The path's speed is taken over whole seconds between fixes (a phone's come 5 s or more apart).
        Thread.sleep(1_000)
        receiver.onReceive(app, fix(51.5081, -0.0775))
        idle()
        // The landmarks near the walk come from the wiki replacement (the first fix loads them).
        val tower = runBlocking { receiver.landmarkRepo.landmarkDao.getLandmarks() }
            .single { it.title == "Tower of London" }
        assertFalse(runBlocking { receiver.locationRepo.hasDiscovered(tower.discoveryId) })

        // About 20 m away: discovered (the discovery fetches its wiki page first).
        Thread.sleep(1_000)
        receiver.onReceive(app, fix(51.5081, -0.0762))
        for (i in 0 until 20) {
            idle()
            if (runBlocking { receiver.locationRepo.hasDiscovered(tower.discoveryId) }) break
        }
        assertTrue(runBlocking { receiver.locationRepo.hasDiscovered(tower.discoveryId) })
    }
}
