package uk.co.dalnovan.locationListeners

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.location.utils.formatDistance
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.dalnovan.ExplorerApplication
import uk.co.dalnovan.R
import uk.co.dalnovan.WebServicesRule
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.openroute.route.WayPoint
import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.settle
import uk.co.dalnovan.startedSheet
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.map.MapsFragment
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment
import uk.co.dalnovan.ui.sheet.exploring.ExploringFragment
import uk.co.dalnovan.waitFor

/**
 * Location fixes broadcast to the manifest's receiver while the app runs (MainActivity from the
 * launcher intent): discoveries and their notifications, and the walk recorded while exploring.
 */
@RunWith(RobolectricTestRunner::class)
class LocationReceiverTest {
    @get:Rule
    val services = WebServicesRule()
    private val app = RuntimeEnvironment.getApplication() as ExplorerApplication
    private lateinit var sheet: NavHostFragment
    private lateinit var maps: MapsFragment

    /** A fix as the location service's request hands it to the receiver (a LocationResult extra). */
    private fun deliver(lat: Double, lng: Double) {
        val fix = Location("fused").apply {
            latitude = lat; longitude = lng; accuracy = 10f; speed = 1.5f; time = System.currentTimeMillis()
        }
        app.sendBroadcast(Intent(app, LocationReceiver::class.java).setAction("ActionLocationUpdates")
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
    }

    /** Starts exploring from the map's button; the first fix, at Big Ben, begins the stored path. */
    private fun startWalkAtBigBen(): ExploringFragment {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        maps.binding!!.extendedFab.performClick()
        val exploring = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ExploringFragment }
        deliver(51.5007, -0.1246)
        val pathRepo = maps.mapViewModel.pathRepo
        waitFor { runBlocking { pathRepo.source.getById(pathRepo.getCurrentPathId()) } }
        return exploring
    }

    @Before
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        sheet = startedSheet(activity)
        maps = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as MapsFragment
    }

    @Test
    fun aFixInLondonDiscoversTheCountryAndCityAndNotifiesWithTheFlag() {
        deliver(51.5072, -0.1276)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun posted(title: String) = shadowOf(manager).allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE)!!.startsWith(title) }
        waitFor { posted("London discovered") }
        val cities = runBlocking { maps.mapViewModel.locationRepo.getDiscoveriesByType(DiscoveryType.CITY) }
        assertTrue(cities.toString(), cities.any { it.title == "London" })
        // The country's notification carries its flag (the drawable named "gb").
        assertNotNull(posted("United Kingdom discovered")!!.getLargeIcon())
    }

    @Test
    fun aWalkStartedOnTheMapIsStoredDrawnStoppedAndOpensItsPage() {
        val fab = maps.binding!!.extendedFab
        assertEquals("Start Exploring", fab.text.toString())
        // Big Ben, then along the river to the Tower of London.
        val exploring = startWalkAtBigBen()
        val pathRepo = maps.mapViewModel.pathRepo
        // The path times its points by the clock, so the next fix comes a second later.
        Thread.sleep(1_000)
        deliver(51.5081, -0.0759)
        val path = waitFor { runBlocking { pathRepo.source.getById(pathRepo.getCurrentPathId()) }?.takeIf { it.points.size == 2 } }
        settle({ exploring.binding.headerPanel.value == formatDistance(path.totalLength) })
        assertEquals(formatDistance(path.totalLength), exploring.binding.headerPanel.value)
        val trail = maps.binding!!.mapView.polylineManager.paths.single { it.id == path.id }
        assertEquals(2, trail.solidLine.points.size)

        // Stopping asks first, then opens the post-exploration sheet.
        fab.performClick()
        settle({ ShadowDialog.getLatestDialog() != null })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle({ sheet.navController.currentDestination?.id == R.id.nav_post_exploration_fragment })
        assertEquals(R.id.nav_post_exploration_fragment, sheet.navController.currentDestination?.id)

        // A tap on the walked trail opens its exploration page.
        maps.binding!!.mapView.polylineManager.annotationManager.clickListeners.forEach { it.onAnnotationClick(trail.solidLine) }
        val page = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ExplorationFragment }
        assertEquals(path.id, page.getExplorationViewModel().selectedPath.value?.id)
    }

    @Test
    fun cancellingStopExploringKeepsTheRoutesWaypoints() {
        startWalkAtBigBen()
        Thread.sleep(1_000)
        deliver(51.5081, -0.0759)
        waitFor { maps.mapViewModel.selectedPath.value?.takeIf { it.points.size == 2 } }
        val route = mutableListOf(WayPoint(LatLng(51.5007, -0.1246)), WayPoint(LatLng(51.5081, -0.0759)))
        maps.mapViewModel.waypoints.value = route

        // Stop, then Cancel on "Are you sure?": the walk goes on with its route.
        maps.binding!!.extendedFab.performClick()
        settle({ ShadowDialog.getLatestDialog() != null })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertEquals(route, maps.mapViewModel.waypoints.value)
    }

    @Test
    fun aFixWithinTheSameSecondIsStoredAsWalked() {
        startWalkAtBigBen()
        val pathRepo = maps.mapViewModel.pathRepo
        // About 30 m on, before a whole second has passed: the fix's own walking speed counts.
        deliver(51.50097, -0.1246)
        val path = waitFor { runBlocking { pathRepo.source.getById(pathRepo.getCurrentPathId()) }?.takeIf { it.points.size == 2 } }
        assertEquals(listOf(1), path.travelSegments!!.map { it.transportTypeId })
    }
}
