package uk.co.dalnovan.ui.plans.main

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.runBlocking
import uk.co.dalnovan.ui.map.MapsFragment
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment
import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel
import java.util.Date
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

    private fun Fragment.allChildren(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }

    private fun sheetHost(activity: FragmentActivity): NavHostFragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .allChildren().filterIsInstance<NavHostFragment>().firstOrNull { it.id == R.id.sheet_frag_host }

    /** Idles the main looper (the app's coroutines and Room answer on other threads) until [get] gives a value. */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(100) {
            idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        return get()!!
    }

    @Test
    fun plusBuildsATwoStopTripInTheEditorAndSavesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!
        bottomNav.selectedItemId = R.id.plansFragment
        idle()
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val plans = mainHost.allChildren().filterIsInstance<PlansFragment>().single()
        plans.binding.backButton.performClick()
        val sheet = waitFor { sheetHost(activity) }
        waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditPlanFragment }
        val editor = sheet.childFragmentManager.primaryNavigationFragment as EditPlanFragment
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        val trip = trips.activeTrip.value!!

        // The map camera rests on London: the editor names the spot, the add button adds the start.
        trips.updateCameraPosition(LatLng(51.5074, -0.1278))
        waitFor { editor.binding.emptyText.text.toString().takeIf { it.isNotEmpty() } }
        editor.binding.backButton.performClick()
        idle()
        // The camera still rests on the stop just added: it can't be added twice in a row.
        assertEquals(false, editor.binding.backButton.isEnabled)
        editor.binding.searchInput.setText("3")
        trips.updateCameraPosition(LatLng(48.8566, 2.3522))
        waitFor { editor.binding.emptyText.text.toString().takeIf { it.startsWith("Paris") } }
        editor.binding.backButton.performClick()
        idle()
        assertEquals(2, editor.stopsAdapter.itemCount)

        // Confirm (toolbar tick): no start date yet, so the date picker asks for one, then the plan is saved.
        val maps = mainHost.childFragmentManager.primaryNavigationFragment as MapsFragment
        maps.endMapActionMode(true)
        idle()
        val picker = maps.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        val saved = waitFor { runBlocking { trips.tripRepo.getTripById(trip.id) } }
        assertEquals(listOf(0, 3), saved.stops.map { it.days })
        assertEquals("Paris", saved.stops[1].getCityName())
    }

    @Test
    fun aStopMovedAndEditedInTheStopEditorIsSavedWithThePlan() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        trips.selectTrip(Trip(8, "Iberia", mutableListOf(
            Stop("London", LatLng(51.5074, -0.1278), "GB", 0, null, null, null),
            Stop("Paris", LatLng(48.8566, 2.3522), "FR", 3, null, null, null),
        ), Date(), false), false)
        val sheet = sheetHost(activity)!!
        sheet.navController.navigate(R.id.nav_edit_plan_fragment)
        val editor = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditPlanFragment }

        // Tapping the second stop's row opens the stop editor.
        waitFor { editor.binding.resultsList.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val stopEditor = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditStopFragment }
        assertEquals(1, stopEditor.stopIndex)

        // The map camera moves to Madrid: the stop moves with it; 5 days are typed and saved.
        trips.updateCameraPosition(LatLng(40.4168, -3.7038))
        waitFor { trips.activeTrip.value!!.stops[1].title.takeIf { it.startsWith("Madrid") } }
        stopEditor.binding.searchInput.setText("5")
        stopEditor.binding.saveButton.performClick()
        waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditPlanFragment }

        // Confirm (toolbar tick) saves the plan, which has a start date, through TripRepository.
        val maps = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .allChildren().filterIsInstance<MapsFragment>().single()
        maps.endMapActionMode(true)
        val saved = waitFor { runBlocking { trips.tripRepo.getTripById(8) } }
        assertEquals(listOf("London", "Madrid"), saved.stops.map { it.getCityName() })
        assertEquals(5, saved.stops[1].days)
    }

    @Test
    fun aStopThatIsNotInTheTripIsRefusedByTheStopEditor() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        trips.selectTrip(Trip(9, "Spain", mutableListOf(
            Stop("Madrid", LatLng(40.4168, -3.7038), "ES", 4, null, null, null),
        ), null, false), false)
        ViewModelProvider(activity)[StopViewModel::class.java]
            .setSelectedStop(Stop("Paris", LatLng(48.8566, 2.3522), "FR", 3, null, null, null), null, 0)
        val sheet = sheetHost(activity)!!
        sheet.navController.navigate(R.id.nav_edit_stop_fragment)
        val stopEditor = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditStopFragment }

        assertEquals(-1, stopEditor.stopIndex)
        assertEquals("Sorry, an error has occurred, please try this again.", ShadowToast.getTextOfLatestToast())
        // Nothing is written into the trip while the stop is unknown, even when the map moves.
        trips.updateCameraPosition(LatLng(51.5074, -0.1278))
        waitFor { stopEditor.binding.errorText.text.toString().takeIf { it.startsWith("London") } }
        assertEquals(listOf("Madrid"), trips.activeTrip.value!!.stops.map { it.title })
    }
}
