package uk.co.dalnovan.ui.plans.trip.details

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import com.squareup.picasso.PicassoProvider
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.MainActivity
import webservices.WebServicesServer

/**
 * The trip reminders dialog, opened from the app's start the way the trip screen opens it (the map's
 * sheet nav host, nav_reminder_dialog): a day count that is not a number is refused; a number is saved
 * as the reminder preference.
 */
@RunWith(RobolectricTestRunner::class)
class TripRemindersDialogTest {
    private lateinit var server: WebServicesServer

    @Before
    fun start() {
        server = WebServicesServer.start(0)
        System.setProperty("webservices.url", server.url())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stop() {
        System.clearProperty("webservices.url")
        server.stop()
    }

    private fun settle(ms: Long = 1_000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun aNumberOfDaysIsSavedAndOtherTextRefused() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3_000)
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val maps = mainHost.childFragmentManager.primaryNavigationFragment!!
        val sheet = maps.childFragmentManager.findFragmentById(R.id.sheet_frag_host) as NavHostFragment
        sheet.navController.navigate(R.id.nav_reminder_dialog)
        settle()
        val dialog = sheet.childFragmentManager.fragments.filterIsInstance<TripRemindersDialog>().single()
        val prefs = activity.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        assertEquals("7", dialog.binding.dropdown.text.toString())

        dialog.binding.dropdown.setText("soon")
        dialog.binding.submitButton.performClick()
        settle()
        assertTrue(dialog.isAdded)
        assertFalse(prefs.contains("activeTripReminderDays"))

        dialog.binding.dropdown.setText("14")
        dialog.binding.submitButton.performClick()
        settle()
        assertEquals(14, prefs.getInt("activeTripReminderDays", 0))
        assertEquals("Preference saved!", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isAdded)
    }
}
