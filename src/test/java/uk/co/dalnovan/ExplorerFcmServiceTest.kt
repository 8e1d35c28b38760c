/*
 * Builds ExplorerFcmService through Robolectric, so its onCreate runs and userRepo is available.
 * It then checks that onNewToken stores the token in the cached profile and that onMessageReceived
 * posts one notification. That notification's title, its "general" channel and its content intent,
 * which must open MainActivity with the message's tripId, are read through Robolectric's shadows.
 */
package uk.co.dalnovan

import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.dalnovan.ui.MainActivity

/** The messaging service as the manifest declares it, injected through the app's graph. */
@RunWith(RobolectricTestRunner::class)
class ExplorerFcmServiceTest {
    @Test
    fun tokenGoesToTheProfileAndAPushBecomesANotificationOpeningMainActivity() {
        val service = Robolectric.buildService(ExplorerFcmService::class.java).create().get()
        // Gives loadCachedProfile below a profile to return; its !! would fail otherwise.
        service.userRepo.setAnonymousProfile()
        service.onNewToken("token-1")
        assertEquals("token-1", service.userRepo.loadCachedProfile()!!.fcmToken)

        // gcm.n.title and gcm.n.body fill the message's notification part; tripId travels as a
        // data key.
        service.onMessageReceived(RemoteMessage(bundleOf(
            "gcm.n.e" to "1", "gcm.n.title" to "Trip reminder", "gcm.n.body" to "Your trip starts tomorrow",
            "tripId" to "7"
        )))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Trip reminder", shadowOf(notification).contentTitle)
        assertEquals("general", notification.channelId)
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("7", opened.getStringExtra("tripId"))
    }
}
