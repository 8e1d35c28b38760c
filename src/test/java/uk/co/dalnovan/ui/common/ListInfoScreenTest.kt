/*
 * Robolectric test of ListInfoFragment, opened inside the bottom sheet of a launched MainActivity.
 * It navigates to the list destination with a JSON list of TravelStyleItem and a target
 * destination id. It then checks that the adapter lists the item titles in order, and that
 * selecting an item moves to the target with that item's id as a Long "stopId".
 */
package uk.co.dalnovan.ui.common

import androidx.core.os.bundleOf
import com.google.gson.Gson
import lists.InfoListAdapter
import lists.TravelStyleItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import uk.co.dalnovan.R
import uk.co.dalnovan.startedSheet
import uk.co.dalnovan.StartHost
import uk.co.dalnovan.ui.MainActivity
import webservices.WebServicesServer

/** The sheet's list screen, opened from the app's start as the cost and weather breakdowns open it. */
@RunWith(RobolectricTestRunner::class)
class ListInfoScreenTest {
    @Test
    fun itemsFromTheArgumentsAreListedAndATapOpensTheStopsCostEstimate() {
        StartHost.startProviders(RuntimeEnvironment.getApplication())
        // Before the activity starts, the local server is started and its URL is put in
        // "webservices.url".
        val server = WebServicesServer.start(0)
        System.setProperty("webservices.url", server.url())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Runs the posted main-thread work so that the sheet exists before startedSheet looks
            // for it.
            ShadowLooper.idleMainLooper()
            val sheet = startedSheet(activity)

            val items = listOf(TravelStyleItem("Paris", "3 nights", id = "1"), TravelStyleItem("Madrid", "2 nights", id = "2"))
            // The items travel as one Gson JSON string under "listOfItems", and "navigateTo"
            // carries the destination to open when an item is chosen.
            sheet.navController.navigate(R.id.nav_list_info_fragment, bundleOf(
                "listOfItems" to Gson().toJson(items), "navigateTo" to R.id.nav_cost_estimate_place))
            ShadowLooper.idleMainLooper()
            // The sheet's primary navigation fragment is the destination just opened.
            val screen = sheet.childFragmentManager.primaryNavigationFragment as ListInfoFragment
            val adapter = screen.binding.recycler.adapter as InfoListAdapter
            assertEquals(listOf("Paris", "Madrid"), adapter.items.map { it.title })

            // Calls the adapter's selection callback directly instead of tapping a row view.
            adapter.onItemSelected.invoke(adapter.items[1])
            ShadowLooper.idleMainLooper()
            assertEquals(R.id.nav_cost_estimate_place, sheet.navController.currentDestination!!.id)
            // The item's string id "2" arrives in the cost estimate's arguments as the long value
            // 2.
            assertEquals(2L, sheet.navController.currentBackStackEntry!!.arguments!!.getLong("stopId"))
        } finally {
            // Runs even when an assertion fails, so a failing test does not leave the property set
            // or the server running.
            System.clearProperty("webservices.url")
            server.stop()
        }
    }
}
