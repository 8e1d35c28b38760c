package uk.co.dalnovan.ui.plans.trip.overview.costs

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.PicassoProvider
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.dalnovan.R
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import webservices.WebServicesServer

/**
 * A stop's cost estimate screen, opened from the app's start the way the trip's cost breakdown
 * opens it (nav_cost_estimate_place with the stop's id on the map's sheet nav host): the stay is
 * named with its days and arrival month; visa and transport are not counted.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceCostEstimateFragmentTest {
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

    private fun settle(done: () -> Boolean = { false }, ms: Long = 1_000) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun theChosenStopIsEstimatedForItsStay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(ms = 3_000)
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val maps = mainHost.childFragmentManager.primaryNavigationFragment!!
        val sheet = maps.childFragmentManager.findFragmentById(R.id.sheet_frag_host) as NavHostFragment
        ViewModelProvider(activity)[TripViewModel::class.java].activeTrip.value = Trip(
            7, "Italy", mutableListOf(
                Stop(1, "Rome, Italy", LatLng(41.90, 12.50), "IT", 3, null, null, null),
                Stop(2, "Florence, Italy", LatLng(43.77, 11.26), "IT", 2, null, null, null),
            ),
            SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse("2027-05-10"), false,
        )
        sheet.navController.navigate(R.id.nav_cost_estimate_place, bundleOf("stopId" to 2L))
        settle()
        val fragment = sheet.childFragmentManager.primaryNavigationFragment as PlaceCostEstimateFragment
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.PieChartBinding2>(fragment.requireView())!!
        val total = binding.totalTxt
        settle({ total.text.isNotEmpty() }, 3_000)

        assertEquals("2 days in Florence in May", total.text.toString())
        val rows = binding.recycler.adapter as lists.InfoListAdapter
        // A single place is estimated without its visa and travel there: those rows are left out.
        assertEquals(setOf("Accommodation", "Eating out", "Groceries", "Activities", "Drinks"), rows.items.map { it.subtitle }.toSet())
    }
}
