package uk.co.dalnovan.ui.plans.main

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.co.dalnovan.R
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanDetailsFragment
import webservices.WebServicesServer

/** The trip details form in the map's sheet refuses a blank trip name and saves nothing. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsTest {
    private lateinit var webServices: WebServicesServer

    @Before
    fun startServices() {
        webServices = WebServicesServer.start(0)
        System.setProperty("webservices.url", webServices.url())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopServices() {
        webServices.stop()
        System.clearProperty("webservices.url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    @Test
    fun blankTripNameIsRefused() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        trips.activeTrip.value = Trip(7, "Alps", mutableListOf(
            Stop("Geneva", LatLng(46.2, 6.14), "CH", 3, null, null, null),
            Stop("Chamonix", LatLng(45.92, 6.87), "FR", 2, null, null, null),
        ), null, false)
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val sheet = mainHost.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.sheet_frag_host) as NavHostFragment
        sheet.navController.navigate(R.id.nav_edit_plan_details_fragment)
        idle()
        val details = sheet.childFragmentManager.primaryNavigationFragment as EditPlanDetailsFragment
        assertEquals("Alps", details.binding.notesInput.text.toString())

        details.binding.notesInput.setText("   ")
        details.binding.saveButton.performClick()
        idle()

        assertEquals("Invalid trip name", ShadowToast.getTextOfLatestToast())
        assertEquals("Alps", trips.activeTrip.value!!.title)
        assertEquals(R.id.nav_edit_plan_details_fragment, sheet.navController.currentDestination!!.id)
    }
}
