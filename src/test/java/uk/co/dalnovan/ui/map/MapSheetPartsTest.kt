/*
 * Robolectric tests that start MainActivity from its launcher intent with a local web-services
 * server, then drive parts of the map's sheet and check what they show. startApp puts the server's
 * URL into the webservices.url system property before the activity is built, so anything read from
 * that property at start-up sees it. stopApp closes the activity, stops the server and clears the
 * property. Each test navigates the sheet's nav controller and waits with settle until the wanted
 * fragment or data appears. Where needed it lays out a RecyclerView by hand so its view holders
 * exist, and then it asserts on adapters, bindings and view models.
 */
package uk.co.dalnovan.ui.map

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.location.utils.toBundle
import app.ui.speech.ParagraphListAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import lists.InfoListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import uk.co.dalnovan.R
import uk.co.dalnovan.startedSheet
import uk.co.dalnovan.StartHost
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryViewModel
import uk.co.dalnovan.ui.sheet.discovered.MiniLandmarksDiscoveredFragment
import uk.co.dalnovan.ui.sheet.discovered.TopLandmarksFragment
import uk.co.dalnovan.ui.sheet.history.ParagraphListFragment
import uk.co.dalnovan.ui.sheet.route.RouteSurfaceFragment
import uk.co.dalnovan.model.openroute.route.WayPoint
import androidx.lifecycle.ViewModelProvider
import webservices.WebServicesServer

/**
 * Parts of the map's sheet screens (MapScreenTest's start: the launcher intent, then the map's sheet nav host):
 * a landmark's history read aloud, its landmarks-in-the-area stats, the top-landmarks list, a route's surfaces.
 */
@RunWith(RobolectricTestRunner::class)
class MapSheetPartsTest {
    /**
     * A new server is started for each test in startApp and stopped in stopApp.
     */
    private lateinit var webServices: WebServicesServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The map sheet's nav host, as startedSheet finds it in the started activity. Every test
     * navigates through its navController and reads the current screen as its
     * childFragmentManager's primary navigation fragment.
     */
    private lateinit var sheet: NavHostFragment

    /**
     * A castle-type landmark shared by the tests; most of them copy it with another id, title,
     * type or points. Its id and its ninth argument hold the same number, which the Tower
     * discovery in the stats test reuses.
     */
    private val tower = NearbyLandmark(19794L, "Tower of London", LatLng(51.5081, -0.0759), null, "castle", null, null, false, 19794, null, 40, 5)

    @Before
    fun startApp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        StartHost.startProviders(context)
        webServices = WebServicesServer.start(0)
        System.setProperty("webservices.url", webServices.url())
        // Building the activity from the package's launch intent starts MainActivity the way the
        // launcher would, with that intent's action and categories.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // setup() takes the activity through create, start and resume and makes it visible before
        // startedSheet looks for the sheet.
        controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        sheet = startedSheet(controller.get())
    }

    @After
    fun stopApp() {
        controller.close()
        webServices.stop()
        System.clearProperty("webservices.url")
    }

    /**
     * Polls done for at most ms milliseconds of wall-clock time, 6 s by default. Each round
     * advances the paused main looper by 200 ms so posted and delayed work runs, then sleeps 20 ms
     * so background threads can progress. The final idle runs whatever is already due, whether
     * done became true or time ran out. settle never fails by itself, so a timeout shows only in
     * the assertion that follows.
     */
    private fun settle(ms: Long = 6_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /** What a tapped landmark sends (showDiscoveryDetails): the place sheet for it. */
    private fun openPlaceSheet(landmark: NearbyLandmark): DiscoveryFragment {
        // The navigation and its fragment transaction complete on the main looper, so the wait
        // polls until the DiscoveryFragment is the primary navigation fragment.
        sheet.navController.navigate(R.id.action_show_discovery, landmark.toBundle())
        settle { sheet.childFragmentManager.primaryNavigationFragment is DiscoveryFragment }
        // If settle timed out, this cast throws, and the test fails here.
        return sheet.childFragmentManager.primaryNavigationFragment as DiscoveryFragment
    }

    /**
     * Measures the list exactly 1000 px wide and at most 4000 px tall, then lays it out in that
     * box. This attaches view holders for every row that fits, which
     * findViewHolderForAdapterPosition and childCount depend on.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1000, 4000)
    }

    /**
     * Finds the place sheet's one child fragment of type T. single() throws if there is none or
     * more than one.
     */
    private inline fun <reified T : Fragment> DiscoveryFragment.part(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Opens the Tower's place sheet and waits for two paragraphs and a ready speech engine. After
     * checking the section titles, it taps the second row's close button, which speaks that
     * section. The spoken text, the speaking state and the highlighted row are checked, then
     * checked again once they clear.
     */
    @Test
    fun aLandmarksHistoryIsSplitIntoItsSectionsAndASectionIsReadAloud() {
        val history = openPlaceSheet(tower).part<ParagraphListFragment>()
        // Both conditions are awaited because the paragraphs and the engine's readiness arrive
        // separately.
        settle { history.adapter.paragraphs.size == 2 && history.adapter.ttsReady }
        // The wiki page's intro and its "== History ==" section, from the replacement's extract.
        assertEquals(listOf("General", "History"), history.adapter.paragraphs.map { it.title })
        assertEquals(View.VISIBLE, history.requireView().visibility)

        val rows = history.requireView().findViewById<RecyclerView>(R.id.info_recycler)!!
        rows.layOut()
        // Position 1 is the History section. Without layOut there is no holder for it, and the
        // cast of null would throw.
        val historyRow = rows.findViewHolderForAdapterPosition(1) as ParagraphListAdapter.ParagraphViewHolder
        assertEquals(View.VISIBLE, historyRow.binding.closeButton.visibility)
        historyRow.binding.closeButton.performClick()
        // The shadow of the fragment's TextToSpeech records the last text passed to it for
        // speaking.
        assertEquals("The White Tower was built by William the Conqueror.", shadowOf(history.tts).lastSpokenText)
        assertEquals(true, history.speechViewModel.speakingState.value)
        assertEquals(1, history.adapter.highlightedPosition)
        // The engine reports the utterance done: the row's highlight and the speaking state clear.
        settle { history.speechViewModel.speakingState.value == false }
        assertEquals(false, history.speechViewModel.speakingState.value)
        assertEquals(null, history.adapter.highlightedPosition)
    }

    @Test
    fun aLandmarksSheetCountsTheLandmarksOfItsKindFoundAndLeft() {
        // The view model comes from the activity's ViewModelProvider. Its repositories write to
        // the app's database before the sheet is opened.
        val repo = controller.get().let { androidx.lifecycle.ViewModelProvider(it)[DiscoveryViewModel::class.java] }
        runBlocking {
            // Three castles, only the Tower marked discovered, and one church. The church is a
            // different kind, so the area counts for the Tower's kind cover just the three
            // castles.
            repo.landmarkRepo.landmarkDao.insertLandmarks(listOf(
                tower.copy(discovered = true, points = 40),
                tower.copy(id = 2L, title = "Windsor Castle", points = 30),
                tower.copy(id = 3L, title = "Dover Castle", points = 20),
                tower.copy(id = 4L, title = "St Paul's Cathedral", type = "church", points = 50),
            ))
            // Two castle discoveries: the Tower with 40 points, and a castle with no points that
            // is not among the stored landmarks. Only the overall row can count the second one.
            repo.locationRepo.insertDiscovery(Discovery("19794", "Tower of London", Date(), DiscoveryType.LANDMARK, tower.latLng, "GB", 19794, null, null, emptyList(), null, 40, "castle"))
            repo.locationRepo.insertDiscovery(Discovery("77", "Edinburgh Castle", Date(), DiscoveryType.LANDMARK, LatLng(55.9486, -3.1999), "GB", null, null, null, emptyList(), null, null, "castle"))
        }
        val stats = openPlaceSheet(tower).part<MiniLandmarksDiscoveredFragment>()
        val list = stats.binding.expandableList
        // The adapter may be missing or still empty while data loads, hence the safe cast. Three
        // items means the kind, area and overall rows are all there.
        settle { (list.adapter as? InfoListAdapter)?.items?.size == 3 }
        val items = (list.adapter as InfoListAdapter).items
        assertEquals("castle", items[0].title)
        // Castles in the area: 1 of 3 found (33 %), 50 points still to find.
        assertEquals("1 / 3", items[1].title)
        assertEquals(33, items[1].progress)
        assertEquals(50, items[1].rewardState!!.points.toInt())
        // Castles found anywhere: 2, earning 40 + 5 (a discovery without points counts 5).
        assertEquals("2", items[2].title)
        assertEquals(45, items[2].rewardState!!.points.toInt())
        assertEquals(View.VISIBLE, stats.requireView().visibility)
        (list as RecyclerView).layOut()
        // After layout all three rows are attached as child views, not only held by the adapter.
        assertEquals(3, list.childCount)
    }

    /**
     * Nothing is inserted here, so the sheet opens with no stored landmarks or discoveries.
     */
    @Test
    fun aLandmarkOfAKindWithNoneStoredListsOnlyItsKindAndTotal() {
        val stats = openPlaceSheet(tower).part<MiniLandmarksDiscoveredFragment>()
        val list = stats.binding.expandableList
        // The wait is only for a non-empty list, because the number of rows is what the test
        // checks.
        settle { (list.adapter as? InfoListAdapter)?.items?.isNotEmpty() == true }
        // No castles stored nearby: the area row is left out, the kind and the total (none found) stay.
        assertEquals(listOf("castle", "0"), (list.adapter as InfoListAdapter).items.map { it.title })
        (list as RecyclerView).layOut()
        assertEquals(2, list.childCount)
    }

    @Test
    fun topLandmarksListsThePassedLandmarksAndOpensTheTappedOne() {
        // Big Ben is the Tower copied with its own id, title, position, type and wikiPageId.
        val bigBen = tower.copy(id = 45085L, title = "Big Ben", latLng = LatLng(51.5007, -0.1246), type = "landmark", wikiPageId = 45085)
        // The two landmarks reach TopLandmarksFragment as one Gson JSON string under the
        // listOfItems argument.
        sheet.navController.navigate(R.id.nav_top_landmarks, bundleOf("listOfItems" to Gson().toJson(listOf(tower, bigBen))))
        settle { sheet.childFragmentManager.primaryNavigationFragment is TopLandmarksFragment }
        val top = sheet.childFragmentManager.primaryNavigationFragment as TopLandmarksFragment
        val rows = top.binding.recycler
        rows.layOut()
        assertEquals(2, rows.adapter!!.itemCount)

        // Tapping the second row, Big Ben, should open the place sheet. The destination id and the
        // location text then show which landmark was opened.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle { sheet.childFragmentManager.primaryNavigationFragment is DiscoveryFragment }
        assertEquals(R.id.nav_discovery_fragment, sheet.navController.currentDestination!!.id)
        val place = sheet.childFragmentManager.primaryNavigationFragment as DiscoveryFragment
        // The location text is filled in after the fragment appears, so it gets its own wait.
        settle { place._binding.locationText.text.isNotEmpty() }
        assertEquals("Big Ben", place._binding.locationText.text.toString())
    }

    @Test
    fun aRouteOfTwoPointsShowsTheShareOfEachSurface() {
        // The map's view model is taken from the activity. The waypoints set on it are what the
        // route screen opened next is expected to chart.
        val map = ViewModelProvider(controller.get())[MapViewModel::class.java]
        // The route runs between two points, Big Ben's position and the Tower's.
        map.waypoints.value = mutableListOf(WayPoint(LatLng(51.5007, -0.1246)), WayPoint(LatLng(51.5081, -0.0759)))
        sheet.navController.navigate(R.id.nav_view_activity_fragment)
        // The surface part is looked for among the destination fragment's children, so the test
        // first waits for that fragment's view to exist.
        settle { sheet.childFragmentManager.primaryNavigationFragment?.view != null }
        val surface = sheet.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<RouteSurfaceFragment>().single()
        // The part turns visible and gets its slices only once the route's surfaces have loaded,
        // so both conditions are awaited.
        settle { surface.binding.root.visibility == View.VISIBLE && !surface.binding.sheet.items.isNullOrEmpty() }
        assertEquals(View.VISIBLE, surface.binding.root.visibility)
        // The replacement's line: paving stones by Big Ben, cobbles by the Tower, the rest unknown; largest share first.
        val slices = surface.binding.sheet.items
        assertEquals(listOf(R.string.surface_unknown, R.string.surface_paving_stones, R.string.surface_cobblestone), slices.map { it.label })
        // Shares are rounded before the comparison, so slices such as 79.6, 10.2 and 10.2 match
        // 80, 10 and 10.
        assertEquals(listOf(80f, 10f, 10f), slices.map { Math.round(it.number).toFloat() })
    }
}
