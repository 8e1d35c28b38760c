package uk.co.dalnovan

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The foreground location service as the manifest declares it, injected through the app's graph. */
@RunWith(RobolectricTestRunner::class)
class LocationUpdatesServiceTest {
    @Test
    fun startAndStopExploringSwitchTheRepositoryAndTheForegroundService() {
        val controller = Robolectric.buildService(LocationUpdatesService::class.java).create()
        val service = controller.get()
        // onCreate puts the service in the foreground with the exploring notification (id 1).
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)

        controller.withIntent(Intent().putExtra("start_exploring", true)).startCommand(0, 1)
        assertEquals(true, service.locationRepo.isExploring.value)

        controller.withIntent(Intent().putExtra("stop_exploring", true)).startCommand(0, 2)
        assertEquals(false, service.locationRepo.isExploring.value)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
