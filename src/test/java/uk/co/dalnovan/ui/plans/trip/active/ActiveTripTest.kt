/*
 * Robolectric tests of the trip-under-way sheet in the main activity. Each test stores trip 7
 * through the app's dependency graph, launches MainActivity, waits until the sheet's nav host
 * shows the active-trip screen, then drives its child screens (replan bar, stop editor, get-around
 * cards) through their view bindings. Results are checked in navigation state, shown text, the
 * stored trip and preferences. A test that needs a GPS fix sets it before startWithActiveTrip, so
 * the fix is present when the sheet first loads.
 */
package uk.co.dalnovan.ui.plans.trip.active

import android.location.Location
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.dalnovan.ExplorerApplication
import uk.co.dalnovan.R
import uk.co.dalnovan.model.map.LocationAddress
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.plans.trip.active.getaround.GetAroundFragment
import uk.co.dalnovan.ui.plans.trip.active.replan.ReplanFragment
import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment
import org.junit.Rule
import uk.co.dalnovan.WebServicesRule
import uk.co.dalnovan.idle
import uk.co.dalnovan.waitFor

/** A trip under way (started 26 hours ago: Paris 3 days, then Lyon 2 days), opened by the map's sheet at the app's start. */
@RunWith(RobolectricTestRunner::class)
class ActiveTripTest {
    @get:Rule
    val services = WebServicesRule()
    /**
     * The graph comes from the running application, so the tests read and write the same
     * repositories and preferences as the activity.
     */
    private val graph = (RuntimeEnvironment.getApplication() as ExplorerApplication).generatedComponent() as AppComponent

    /**
     * Inserts the trip before the activity is built so that it is stored when the sheet first
     * loads, then returns the sheet's nav host.
     */
    private fun startWithActiveTrip(): NavHostFragment {
        runBlocking {
            // Id 7 is the key the tests later pass to getTripById. The start is 26 × 3,600,000 ms,
            // or 26 hours, in the past, which puts today on the trip's second day.
            graph.firestoreRepository.get().insert(Trip(7, "France", mutableListOf(
                Stop(1, "Paris, France", LatLng(48.86, 2.35), "FR", 3, null, null, null),
                Stop(2, "Lyon, France", LatLng(45.76, 4.84), "FR", 2, null, null, null),
            ), Date(System.currentTimeMillis() - 26 * 3_600_000L), true))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The sheet's host sits inside the main host's primary fragment; the !! throws if that
        // fragment is missing.
        val sheet = mainHost.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.sheet_frag_host) as NavHostFragment
        // Polls at most 50 times, 20 ms apart, and stops as soon as the sheet reaches
        // nav_active_trip. It never fails by itself: if the wait runs out, the first destination
        // assert fails instead.
        for (i in 0 until 50) {
            if (sheet.navController.currentDestination?.id == R.id.nav_active_trip) break
            Thread.sleep(20); idle()
        }
        return sheet
    }

    /**
     * The cast throws if the sheet shows any other screen.
     */
    private val NavHostFragment.activeTrip get() = childFragmentManager.primaryNavigationFragment as ActiveTripFragment

    @Test
    fun theSheetOpensTheTripUnderWayAtTodaysStop() {
        val sheet = startWithActiveTrip()

        assertEquals(R.id.nav_active_trip, sheet.navController.currentDestination!!.id)
        val binding = sheet.activeTrip.binding
        assertEquals("France", binding.distanceText.text.toString())
        // 26 hours falls in Paris's 3 days, so today is day 2, and 5 is 3 + 2 days in total.
        assertEquals("Paris ⋅ day 2 of 5", binding.subtitleText.text.toString())

        // "View trip" opens the trip's plan.
        binding.durationText.performClick()
        idle()
        assertEquals(R.id.nav_view_plan_fragment, sheet.navController.currentDestination!!.id)
    }

    @Test
    fun farFromTodaysStopReplanSavesTheEditedStopsToRoom() {
        // A fix in London, over 25 km from Paris and better than 5 km.
        graph.discoveryRepository.get().currentAddress.value =
            LocationAddress(Location("gps").apply { latitude = 51.5; longitude = -0.12; accuracy = 20f })
        val sheet = startWithActiveTrip()
        // single() fails unless there is exactly one replan child.
        val replan = sheet.activeTrip.childFragmentManager.fragments.filterIsInstance<ReplanFragment>().single()
        assertEquals(View.VISIBLE, replan.binding.root.visibility)
        assertEquals("Replan to Paris", replan.binding.titleText.text.toString())

        replan.binding.secondaryButton.performClick()
        idle()
        assertEquals(R.id.nav_edit_stop_fragment, sheet.navController.currentDestination!!.id)
        // The stop editor's confirmed change: Paris for 4 days.
        val editor = sheet.childFragmentManager.primaryNavigationFragment as EditStopFragment
        // The day count is typed into searchInput.
        editor.binding.searchInput.setText("4")
        editor.binding.saveButton.performClick()
        idle()

        assertEquals(R.id.nav_active_trip, sheet.navController.currentDestination!!.id)
        val stored = runBlocking { graph.firestoreRepository.get().getTripById(7)!! }
        // Paris's 3 days become 4, and Lyon's 2 are unchanged.
        assertEquals(listOf(4, 2), stored.stops.map { it.days })
    }

    @Test
    fun aStopMovedWithItsDaysClearedKeepsItsDays() {
        graph.discoveryRepository.get().currentAddress.value =
            LocationAddress(Location("gps").apply { latitude = 51.5; longitude = -0.12; accuracy = 20f })
        val sheet = startWithActiveTrip()
        val replan = sheet.activeTrip.childFragmentManager.fragments.filterIsInstance<ReplanFragment>().single()
        replan.binding.secondaryButton.performClick()
        idle()
        val editor = sheet.childFragmentManager.primaryNavigationFragment as EditStopFragment
        // The day count is cleared, then the map is moved to Versailles and the edit saved.
        editor.binding.searchInput.setText("")
        val versailles = LatLng(48.80, 2.13)
        // Moves the stop by setting the editor's camera position on its view model.
        editor.tripViewModel.updateCameraPosition(versailles)
        // The block returns null until the first stop holds Versailles, so the save below sees the
        // moved stop and not the old one.
        waitFor { editor.tripViewModel.activeTrip.value!!.stops[0].takeIf { it.latLng == versailles } }
        editor.binding.saveButton.performClick()
        idle()

        val stored = runBlocking { graph.firestoreRepository.get().getTripById(7)!! }
        // With the day field cleared, Paris keeps its 3 days.
        assertEquals(listOf(3, 2), stored.stops.map { it.days })
    }

    @Test
    fun aDismissedReplanStaysHiddenForTodaysStop() {
        graph.discoveryRepository.get().currentAddress.value =
            LocationAddress(Location("gps").apply { latitude = 51.5; longitude = -0.12; accuracy = 20f })
        val sheet = startWithActiveTrip()
        val replan = sheet.activeTrip.childFragmentManager.fragments.filterIsInstance<ReplanFragment>().single()
        assertEquals(View.VISIBLE, replan.binding.root.visibility)

        replan.binding.primaryButton.performClick()
        // The trip is written again (a new emission): the bar stays hidden for Paris.
        val repo = graph.firestoreRepository.get()
        // Writing the unchanged trip again sends a new emission, so the check below sees the bar's
        // state after a fresh load. The loop then pumps ten 20 ms rounds.
        runBlocking { repo.update(repo.getTripById(7)!!) }
        for (i in 0 until 10) { Thread.sleep(20); idle() }

        assertEquals(View.GONE, replan.binding.root.visibility)
        // The dismissal is saved under "hideReplan" with the full stop name as its value.
        assertEquals("Paris, France", graph.preferences.get().getString("hideReplan", null))
    }

    @Test
    fun getAroundOffersABikeAndACarForTodaysCity() {
        val sheet = startWithActiveTrip()
        val around = sheet.activeTrip.childFragmentManager.fragments.filterIsInstance<GetAroundFragment>().single()

        // The title is only the city part of "Paris, France".
        assertEquals("Paris", around.binding.mTitle)
        assertEquals("Rent a bike", around.binding.primaryCard.titleText.text.toString())
        assertEquals("https://tp.media/r?marker=YOUR_MARKER_ID&trs=YOUR_TRS_ID&p=2018&u=https%3A%2F%2Feconomybookings.com%2Fcar-rental%2Feurope%2Ffrance%2Fparis&campaign_id=10",
            around.binding.mSecondPartner!!.url)
        // A second partner is set, so the second card is shown.
        assertEquals(View.VISIBLE, around.binding.secondaryCard.root.visibility)
    }
}
