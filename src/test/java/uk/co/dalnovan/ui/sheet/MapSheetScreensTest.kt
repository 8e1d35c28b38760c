/*
 * Drives the map's bottom-sheet screens under Robolectric. Each test first seeds data through
 * repositories, Firestore or MapViewModel's live values. It then reaches a sheet by navigating the
 * sheet's nav host or by calling the map's own tap handler, and reads the sheet's bindings and
 * adapters. start runs before every test to build MainActivity and fetch the shared MapViewModel
 * and sheet nav host, while open, openPostExploration and tapWalk wrap the navigate-then-settle
 * sequence. Inside a test the order is fixed: data is written or live values are set, then settle
 * is handed the condition the asserts depend on. View models come from
 * ViewModelProvider(activity), so each class resolves to one activity-scoped instance for the
 * whole test.
 */
package uk.co.dalnovan.ui.sheet

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import uk.co.dalnovan.WebServicesRule
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import timeline.Header
import uk.co.dalnovan.settle
import uk.co.dalnovan.R
import uk.co.dalnovan.startedSheet
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.sheet.nearby.NearbyFragment
import uk.co.dalnovan.ui.sheet.route.RouteSummaryFragment
import uk.co.dalnovan.model.openroute.route.WayPoint
import uk.co.dalnovan.ui.sheet.location.LocationFragment
import uk.co.dalnovan.model.map.MapSelection
import org.junit.Assert.assertTrue
import uk.co.dalnovan.ui.sheet.timeline.FullTimelineFragment
import uk.co.dalnovan.ui.sheet.timeline.MiniTimelineFragment
import uk.co.dalnovan.ui.sheet.timeline.TimelineViewModel
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryViewModel
import androidx.core.os.bundleOf
import lists.InfoListAdapter
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryStatsFragment
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel
import uk.co.dalnovan.ui.sheet.exploring.PostExplorationFragment
import android.location.Location
import uk.co.dalnovan.model.map.LocationAddress
import uk.co.dalnovan.ui.sheet.exploring.ExploringFragment
import uk.co.dalnovan.ui.sheet.discovered.MiniDiscoveredListFragment
import app.databinding.DiscoveriesBinding
import androidx.databinding.DataBindingUtil
import com.google.firebase.firestore.FirebaseFirestore
import uk.co.dalnovan.model.trail.Trail
import uk.co.dalnovan.model.trail.Trip
import uk.co.dalnovan.model.trail.Geometry
import uk.co.dalnovan.model.user.paths.LatLngMini
import uk.co.dalnovan.ui.sheet.discovered.CityTrailFragment
import app.planlist.PlanListAdapter
import app.databinding.ChartStatsBinding
import app.location.utils.formatDistance
import uk.co.dalnovan.ui.map.MapsFragment
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment
import uk.co.dalnovan.ui.sheet.exploring.ExplorationTrailSummary
import uk.co.dalnovan.ui.sheet.exploring.NearbyPlanFragment
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.openroute.route.Route

/**
 * The map's sheet screens from the app's start: MainActivity, its map, and the bottom
 * sheet's nav host (nav_sheet), opened the way the map opens them; the data goes in through the
 * repositories and MapViewModel these screens read. Web APIs: the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class MapSheetScreensTest {
    @get:Rule
    val services = WebServicesRule()
    /**
     * Set fresh in start for every test; the lateinit fields throw if they are read before start
     * runs.
     */
    private lateinit var activity: MainActivity
    private lateinit var sheet: NavHostFragment
    private lateinit var map: MapViewModel

    @Before
    fun start() {
        // setup() drives the activity through create, start and resume, so its fragments and the
        // map's nav host exist before any test touches them.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Asking the provider for the activity gives one MapViewModel per activity, so the live
        // values the tests set below are the ones held by that shared instance.
        map = ViewModelProvider(activity)[MapViewModel::class.java]
        sheet = startedSheet(activity)
    }

    /**
     * Returns the fragment now shown in the sheet; the !! throws if the navigation left no primary
     * fragment, so a bad destination id fails here rather than at a cast.
     */
    private fun open(destination: Int): Fragment {
        sheet.navController.navigate(destination)
        settle()
        // NavHostFragment makes the current destination's fragment its primary navigation
        // fragment, so this is the screen that was just opened.
        return sheet.childFragmentManager.primaryNavigationFragment!!
    }

    /** Stores an hour's walk and opens the sheet that follows an exploration on it. */
    private fun openPostExploration(exploring: ExploringViewModel): PostExplorationFragment {
        // The walk runs from one hour before now to now, with two points in central London and
        // path id 7.
        val now = Date()
        runBlocking { exploring.pathRepo.source.insert(uk.co.dalnovan.model.path.Path(7L, "Walk", Date(now.time - 3600_000L), now, arrayListOf(LatLng(51.5007, -0.1246), LatLng(51.5081, -0.0759)), null, "GB")) }
        val post = open(R.id.nav_post_exploration_fragment) as PostExplorationFragment
        // The sheet is only handed back once the view model has loaded the stored walk as its
        // current path, so callers can act on it straight away.
        settle({ exploring.currentPath.value != null })
        return post
    }

    /**
     * Each id moves the latitude by a thousandth of a degree, so landmarks stay distinct; for
     * example, id 3 sits at 51.503, -0.12.
     */
    private fun landmark(id: Long) = NearbyLandmark(
        id, "Place $id", LatLng(51.5 + id / 1000.0, -0.12), null, "monument", null, 100, false, null, null, 10, 1
    )

    /**
     * The id is also passed as the second argument, which the city test reads back as the title
     * ("Big Ben"). Every discovery made here is a GB landmark at 51.5, -0.12 unless a test copies
     * it with other values.
     */
    private fun discovery(id: String, date: Date) = Discovery(
        id, id, date, DiscoveryType.LANDMARK, LatLng(51.5, -0.12), "GB", null, null, null, emptyList(), null, 10, null
    )

    @Test
    fun timelineListsDiscoveriesByDayNewestFirst() {
        val timeline = open(R.id.nav_timeline_fragment) as FullTimelineFragment
        val now = Date()
        runBlocking {
            // Bridge is dated exactly one day before tower, so the two discoveries fall on
            // different days and each day should get its own header.
            timeline.getTimelineViewModel().locationRepo.insertDiscovery(discovery("bridge", Date(now.time - 24 * 3600 * 1000L)))
            timeline.getTimelineViewModel().locationRepo.insertDiscovery(discovery("tower", now))
        }
        // Two days with one discovery each make four rows: two headers and two discoveries.
        settle({ timeline.adapter.items.size == 4 })
        // Headers become the word "header" and discoveries become their id, so one list compare
        // checks both the grouping and the newest-first order.
        val rows = timeline.adapter.items.map { if (it is Header) "header" else (it as Discovery).id }
        assertEquals(listOf("header", "tower", "header", "bridge"), rows)
        assertEquals(View.VISIBLE, timeline.binding.timelineRecycler.visibility)
    }

    @Test
    fun dashboardNearbyListsThreeLandmarksAndCountsAll() {
        // No navigation happens in this test: the sheet's start screen is read directly, and the
        // nearby list is one of its child fragments.
        val dashboard = sheet.childFragmentManager.primaryNavigationFragment!!
        val nearby = dashboard.childFragmentManager.fragments.filterIsInstance<NearbyFragment>().single()
        // Five landmarks go in, and the list is expected to show three while its title counts all
        // five.
        map.landmarkMarkers.value = (1L..5L).map { landmark(it) }
        settle({ nearby.adapter.itemCount == 3 })
        assertEquals("Nearby (5)", nearby.binding.title.text.toString())
        assertEquals(3, nearby.adapter.itemCount)
        assertEquals(View.VISIBLE, nearby.binding.viewAllBtn.visibility)
    }

    @Test
    fun dashboardMiniTimelineAppearsWithTheFirstDiscovery() {
        val dashboard = sheet.childFragmentManager.primaryNavigationFragment!!
        val mini = dashboard.childFragmentManager.fragments.filterIsInstance<MiniTimelineFragment>().single()
        settle()
        // Before any discovery exists the mini timeline is expected to be hidden.
        assertEquals(View.GONE, mini.binding.root.visibility)
        runBlocking {
            (mini.timelineViewModel.value as TimelineViewModel).locationRepo.insertDiscovery(discovery("tower", Date()))
        }
        settle({ mini.binding.root.visibility == View.VISIBLE })
        // The day's header and the discovery.
        assertEquals(2, mini.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun locationSheetNamesThePointAndListsThreeOfItsLandmarks() {
        val location = open(R.id.nav_location_fragment) as LocationFragment
        // Four landmarks come with the selected point, and the list is expected to cap them at
        // three.
        map.mapSelection.value = MapSelection(latLng = LatLng(51.5007, -0.1246), nearbyLandmarks = (1L..4L).map { landmark(it) })
        settle({ location.binding.recycler.adapter!!.itemCount == 3 })
        assertEquals(3, location.binding.recycler.adapter!!.itemCount)
        assertTrue(location.binding.titleText.text.isNotEmpty())
        // The title shown in the sheet must match the title the map view model publishes.
        assertEquals(location.binding.titleText.text.toString(), map.title.value)
    }

    @Test
    fun twoRoutePointsGiveTheRouteSummary() {
        // The waypoints are set before the screen opens, so the route summary finds both points as
        // soon as it is created.
        map.waypoints.value = mutableListOf(WayPoint(LatLng(51.5007, -0.1246)), WayPoint(LatLng(51.5081, -0.0759)))
        val activityView = open(R.id.nav_view_activity_fragment)
        val summary = activityView.childFragmentManager.fragments.filterIsInstance<RouteSummaryFragment>().single()
        // Waiting only for the progress bar is not enough, because the text is checked too. The
        // larger second argument gives the route lookup more room than the default.
        settle({ summary.binding.progressBar.visibility == View.GONE && summary.binding.subtitleText.text.isNotEmpty() }, 6_000)
        assertEquals(View.VISIBLE, summary.binding.root.visibility)
        // Distance in km (about 3.4 km between the two points), then climb and descent from the elevation.
        assertTrue(summary.binding.subtitleText.text.toString(), summary.binding.subtitleText.text.toString().matches(Regex("""[3-6][.,]\d""")))
        // The footer's climb and descent text is expected to end in metres.
        assertTrue(summary.binding.footerText.text.toString(), summary.binding.footerText.text.toString().endsWith(" m"))
        assertEquals(View.VISIBLE, summary.binding.contentGroup.visibility)
    }

    @Test
    fun discoverySheetShowsAStoredDiscoveryAsDiscovered() {
        runBlocking {
            // The discovery is stored before navigating, so the sheet can load it by id on
            // opening.
            ViewModelProvider(activity)[DiscoveryViewModel::class.java].locationRepo.insertDiscovery(discovery("123", Date()))
        }
        // The sheet reads the discovery's id and type from these arguments.
        sheet.navController.navigate(R.id.nav_discovery_fragment, bundleOf("discoveryId" to "123", "DiscoveryType" to DiscoveryType.LANDMARK))
        settle()
        val sheetView = sheet.childFragmentManager.primaryNavigationFragment as DiscoveryFragment
        // The binding is captured once; the settle below and the asserts read this same object.
        val binding = sheetView._binding
        settle({ binding.progressBar.visibility == View.GONE }, 6_000)
        assertEquals("123", binding.locationText.text.toString())
        assertEquals("DISCOVERED", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
        // Opening the sheet is also expected to publish the discovery as the map's selected
        // discovery.
        assertEquals("123", map.selectedDiscovery.value?.id)
    }
    @Test
    fun exploringSheetShowsStatusChipsAndThreeUndiscoveredLandmarks() {
        val exploring = open(R.id.nav_exploring_fragment) as ExploringFragment
        // Landmark 1 is marked discovered and 2 to 5 are not. That leaves four candidates, and the
        // list is expected to show three of them.
        map.landmarkMarkers.value = listOf(landmark(1).copy(discovered = true)) + (2L..5L).map { landmark(it) }
        // An accuracy of 80 m is expected to trigger the low-accuracy chip, and the speed of 3
        // should produce a speed chip.
        val fix = Location("gps").apply { latitude = 51.5007; longitude = -0.1246; accuracy = 80f; speed = 3f }
        map.locationAddress.value = LocationAddress(fix)
        // The condition waits on both adapters, because the places list and the chips can fill at
        // different times.
        settle({ exploring.placesAdapter.itemCount == 3 && exploring.infoAdapter.itemCount > 0 })
        // Discovered landmarks are left out; at most three are listed.
        assertEquals(3, exploring.placesAdapter.itemCount)
        assertEquals(View.VISIBLE, exploring.binding.titleTxt.visibility)
        // Poor accuracy goes first; no background location permission; the speed is shown.
        val chips = exploring.infoAdapter.items.map { it.text }
        // The low-accuracy chip is expected to come first among the chips.
        assertEquals("Low location accuracy", chips[0])
        assertTrue(chips.toString(), chips.any { it.startsWith("'Allow all the time'") })
        // The expected text uses the same format call and default locale as the sheet, so the
        // decimal separator matches (for example, "3.0 km/h (speed)").
        assertTrue(chips.toString(), chips.contains(String.format("%.1f km/h (speed)", 3f)))
    }
    @Test
    fun discoveryStatsListTheWalkDuringWhichTheLandmarkWasFound() {
        val now = Date()
        runBlocking {
            // The walk spans one hour before to one hour after the discovery's time, so the
            // discovery falls inside it.
            ViewModelProvider(activity)[DiscoveryViewModel::class.java].locationRepo.insertDiscovery(discovery("123", now))
            map.pathRepo.source.insert(Path(7L, "Morning walk", Date(now.time - 3600_000L), Date(now.time + 3600_000L), arrayListOf(LatLng(51.5, -0.12), LatLng(51.51, -0.12)), null, "GB"))
        }
        sheet.navController.navigate(R.id.nav_discovery_fragment, bundleOf("discoveryId" to "123", "DiscoveryType" to DiscoveryType.LANDMARK))
        settle()
        val discoverySheet = sheet.childFragmentManager.primaryNavigationFragment as DiscoveryFragment
        val stats = discoverySheet.childFragmentManager.fragments.filterIsInstance<DiscoveryStatsFragment>().single()
        // The !! fails fast if the stats layout has no list with this id.
        val list = stats.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.stats_list)!!
        // The safe cast yields null while the adapter is unset or of another type, so the
        // condition stays false instead of throwing.
        settle({ (list.adapter as? InfoListAdapter)?.items?.any { it.subtitle == "Exploration" } == true }, 6_000)
        // single also fails if more than one row is labelled "Exploration".
        val walk = (list.adapter as InfoListAdapter).items.single { it.subtitle == "Exploration" }
        assertEquals("Morning walk", walk.title)
        // The walk's numeric id 7 appears in the row as the string "7".
        assertEquals("7", walk.id)
        assertEquals(View.VISIBLE, stats.requireView().visibility)
    }

    @Test
    fun postExplorationTitlesTheCurrentPathAndShowsItOnTheMap() {
        val exploring = ViewModelProvider(activity)[ExploringViewModel::class.java]
        val now = Date()
        // The walk has no name (null second argument), yet the sheet's title input is still
        // expected to hold text, derived from the walk's description.
        runBlocking { exploring.pathRepo.source.insert(uk.co.dalnovan.model.path.Path(7L, null, Date(now.time - 3600_000L), now, arrayListOf(LatLng(51.5007, -0.1246), LatLng(51.5081, -0.0759)), null, "GB")) }
        val post = open(R.id.nav_post_exploration_fragment) as PostExplorationFragment
        // This test waits on the map's path rather than on the sheet, with the largest limit used
        // in this file.
        settle({ map.pathToShow.value != null }, 10_000)
        // The sheet titles the walk from its description and shows it on the map.
        assertEquals(7L, map.pathToShow.value?.id)
        assertTrue(post.binding.searchInput.text.isNotEmpty())
    }

    @Test
    fun postExplorationDeleteRemovesTheWalk() {
        val exploring = ViewModelProvider(activity)[ExploringViewModel::class.java]
        val post = openPostExploration(exploring)
        val menu = post.binding.toolbar.menu
        // The first toolbar menu item is the delete action; choosing it is expected to show a
        // confirmation dialog, not to delete at once.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        settle()
        // Robolectric keeps the most recently shown dialog; the cast fails if it is not an
        // AppCompat AlertDialog.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The repository is read in every check of the condition until it holds no walks.
        settle({ runBlocking { exploring.pathRepo.source.getPaths() }.isEmpty() })
        // Only the confirmation's Delete removes the walk; the sheet closes with it.
        assertTrue(runBlocking { exploring.pathRepo.source.getPaths() }.isEmpty())
        // Once the walk is gone, the sheet is expected to be removed from its fragment manager.
        assertTrue(!post.isAdded)
    }

    @Test
    fun postExplorationOnlineOffersTheTitleAndSaveAndAPickedPhotoSwapsTheAddPhotosBox() {
        val post = openPostExploration(ViewModelProvider(activity)[ExploringViewModel::class.java])
        // Online, the sheet offers the title, the add-photos box and Save; the small add button waits for a photo.
        assertTrue(post.binding.searchInput.isShown)
        assertTrue(post.binding.secondaryButton2.isShown)
        assertTrue(post.binding.frameLayout.isShown)
        // Before any photo is picked, the small add button is expected to be hidden.
        assertEquals(View.GONE, post.binding.primaryButton2.visibility)
        // Tapping the add-photos box starts a picker for a result; Robolectric records the start
        // instead of launching it.
        post.binding.frameLayout.performClick()
        val picker = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        // The recorded picker intent is answered with RESULT_OK and one content URI, as if a
        // single image had been chosen.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")))
        settle()
        // One picked photo: the box gives way to the add button, and Save stays.
        assertEquals(1, post.photoAdapter.uris.size)
        assertEquals(View.GONE, post.binding.frameLayout.visibility)
        assertTrue(post.binding.primaryButton2.isShown)
        assertTrue(post.binding.secondaryButton2.isShown)
    }

    @Test
    fun postExplorationOfflineStillOffersTheTitleAndSaveButNoPhotos() {
        val cm = activity.getSystemService(android.net.ConnectivityManager::class.java)!!
        // A capabilities object made by newInstance carries no capabilities, so the active network
        // reports no connection.
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        val post = openPostExploration(ViewModelProvider(activity)[ExploringViewModel::class.java])
        // An offline save keeps the walk without photos: only the photos section is hidden.
        assertTrue(post.binding.searchInput.isShown)
        assertTrue(post.binding.secondaryButton2.isShown)
        // Only the photos box should react to being offline; the title input and Save are still
        // shown.
        assertTrue(!post.binding.frameLayout.isShown)
    }

    @Test
    fun countrySheetListsThreeOfItsFourLandmarksAndItsCityAndViewAllBrowsesTheCountry() {
        val repo = ViewModelProvider(activity)[DiscoveryViewModel::class.java].locationRepo
        runBlocking {
            // The country GB, four GB landmarks from the helper, London as a GB city and Paris as
            // a city in FR. The copies change only the type and the country code.
            repo.insertDiscovery(Discovery("GB", "United Kingdom", Date(), DiscoveryType.COUNTRY, LatLng(54.0, -2.0), "GB", null, null, null, emptyList(), null, 100, null))
            (1..4).forEach { repo.insertDiscovery(discovery("landmark $it", Date())) }
            repo.insertDiscovery(discovery("London", Date()).copy(discoveryType = DiscoveryType.CITY))
            repo.insertDiscovery(discovery("Paris", Date()).copy(discoveryType = DiscoveryType.CITY, countryCode = "FR"))
        }
        // The sheet opens on the country itself, with its id "GB" and the COUNTRY type.
        sheet.navController.navigate(R.id.nav_discovery_fragment, bundleOf("discoveryId" to "GB", "DiscoveryType" to DiscoveryType.COUNTRY))
        settle()
        val discoverySheet = sheet.childFragmentManager.primaryNavigationFragment as DiscoveryFragment
        val lists = discoverySheet.childFragmentManager.fragments.filterIsInstance<MiniDiscoveredListFragment>()
        // Mode 1 is the list this test checks as cities and mode 2 as landmarks; single fails if
        // either mode appears more or less than once.
        val cities = DataBindingUtil.getBinding<DiscoveriesBinding>(lists.single { it.mode == 1 }.requireView())!!
        val landmarks = DataBindingUtil.getBinding<DiscoveriesBinding>(lists.single { it.mode == 2 }.requireView())!!
        // Four landmarks but only one city, which leaves Paris out because it is in FR.
        settle({ landmarks.discoveries?.size == 4 && cities.discoveries?.size == 1 }, 6_000)
        // Flushes pending data-binding work so the text and visibility read next reflect the
        // latest values.
        landmarks.executePendingBindings(); cities.executePendingBindings()
        // The country's own discoveries only (Paris is in FR); three rows at most, "view all" past three.
        assertEquals("Landmarks discovered", landmarks.titleText.text.toString())
        // Four landmarks give three rows with a visible action button, while the one city gives
        // one row and no button.
        assertEquals(3, landmarks.discoveriesRecycler.adapter!!.itemCount)
        assertEquals(View.VISIBLE, landmarks.actionButton.visibility)
        assertEquals("Cities discovered", cities.titleText.text.toString())
        assertEquals(1, cities.discoveriesRecycler.adapter!!.itemCount)
        assertEquals(View.GONE, cities.actionButton.visibility)
        landmarks.actionButton.performClick()
        // The click is expected to start a browse activity for a result, carrying type 2 and the
        // country code.
        val browse = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(2, browse.getIntExtra("BrowseType", 0))
        assertEquals("GB", browse.getStringExtra("CountryCode"))
    }

    @Test
    fun exploringSheetOffersThePlanStartingNearbyAndAddsItsRouteToTheMap() {
        val plans = ViewModelProvider(activity)[ActivityViewModel::class.java]
        runBlocking {
            // Plan 5 starts about 50 m from the fix set below, while plan 6 lies hundreds of
            // kilometres north.
            plans.activityRepo.insert(ActivityPlan(5, "River walk", Route(listOf(LatLng(51.5010, -0.1240), LatLng(51.5081, -0.0759)))))
            plans.activityRepo.insert(ActivityPlan(6, "Ridge walk", Route(listOf(LatLng(54.45, -3.21), LatLng(54.46, -3.20)))))
        }
        val exploring = open(R.id.nav_exploring_fragment)
        val nearby = exploring.childFragmentManager.fragments.filterIsInstance<NearbyPlanFragment>().single()
        map.locationAddress.value = LocationAddress(Location("gps").apply { latitude = 51.5007; longitude = -0.1246; accuracy = 10f })
        // Plan 6 is far outside the nearby range, so only one offer is expected.
        settle({ nearby.adapter.items.size == 1 }, 6_000)
        // Only the plan starting within 10 km; its start is about 50 m away.
        val offer = nearby.adapter.items.single()
        assertEquals("River walk", offer.title)
        // About 53 m, expressed as 0.053 km, rounds to "0.1" with one decimal place; formatting
        // 0.1f the same way keeps the locale's separator.
        assertEquals(String.format("%.1f km", 0.1f), offer.text)
        assertEquals(View.VISIBLE, nearby.binding.root.visibility)
        // Calls the adapter's selection callback directly, as a row tap would; a confirmation
        // dialog is expected.
        nearby.adapter.onItemSelected.invoke(offer)
        settle({ org.robolectric.shadows.ShadowDialog.getLatestDialog() != null })
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle({ map.route.value != null })
        // "Add" puts the plan's route on the map and hides the offer.
        assertEquals(LatLng(51.5081, -0.0759), map.route.value!!.points.last())
        // Adding the plan is also expected to mark plan 5 as the selected plan and hide the offer.
        assertEquals(5L, plans.selectedPlan.value?.id)
        assertEquals(View.GONE, nearby.binding.root.visibility)
    }

    /** A stored walk, tapped on the map (MapsFragment.onPointIdSelected): the path sheet opens. */
    private fun tapWalk(walk: Path): ExplorationFragment {
        runBlocking { map.pathRepo.source.insert(walk) }
        // The tap handler looks the walk up among the map's paths, so the walk must reach them
        // before the tap.
        settle({ map.paths.value?.any { it.id == walk.id } == true })
        // The map screen is the primary fragment of the activity's main nav host, separate from
        // the sheet's nav host.
        val maps = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as MapsFragment
        // Calls the same handler a map tap uses, with the walk's id.
        maps.onPointIdSelected(walk.id)
        settle()
        return sheet.childFragmentManager.primaryNavigationFragment as ExplorationFragment
    }

    @Test
    fun tappingAWalkOnTheMapOpensItsSheetWithTheTrailSummary() {
        val now = Date()
        // The walk lasts exactly one hour, which should show as "1 H " in the summary.
        val walk = Path(7L, "Morning walk", Date(now.time - 3600_000L), now, arrayListOf(LatLng(51.5007, -0.1246), LatLng(51.5081, -0.0759)), null, "GB")
        val pathSheet = tapWalk(walk)
        val summary = DataBindingUtil.getBinding<ChartStatsBinding>(pathSheet.childFragmentManager.fragments.filterIsInstance<ExplorationTrailSummary>().single().requireView())!!
        settle({ summary.progressBar.visibility == View.GONE }, 6_000)
        pathSheet.binding.executePendingBindings()
        assertEquals(7L, pathSheet.getExplorationViewModel().selectedPath.value?.id)
        assertEquals("Morning walk", pathSheet.binding.titleText.text.toString())
        // Length (about 3.4 km) and duration of the walk; climb and descent from the elevation service.
        assertEquals(formatDistance(walk.totalLength), summary.subtitleText.text.toString())
        assertEquals("1 H ", summary.minText.text.toString())
        assertTrue(summary.footerText.text.toString(), summary.footerText.text.toString().endsWith(" m"))
        assertEquals(View.VISIBLE, summary.contentGroup.visibility)
    }

    @Test
    fun citySheetListsTheCitysTrailsAndTheLandmarksFoundInsideItsBorders() {
        // Each trail has one trip whose geometry has two points near central London, plus the city
        // index it belongs to.
        fun trail(id: Long, title: String, cityId: Int) = Trail(id, title, uk.co.dalnovan.model.trail.Route(trips = listOf(Trip(geometry = Geometry(listOf(LatLngMini(51.5072, -0.1276), LatLngMini(51.51, -0.12)))))), emptyList(), cityId)
        val trails = FirebaseFirestore.getInstance().collection("trails")
        // The writes are not awaited; trail 11 belongs to city 0 and trail 12 to city 1.
        trails.document("11").set(trail(11L, "Thames path", 0))
        trails.document("12").set(trail(12L, "Seine loop", 1))
        runBlocking {
            // Loads the app's city list so the sheet can find which city lies at London's point.
            map.cityRepository.addCitiesIfNeeded()
            // London's border is a box from latitude 51.45 to 51.56 and longitude -0.25 to 0.0.
            // Big Ben at 51.5, -0.12 is inside it, and Windsor at -0.6044 is outside.
            val borders = listOf(listOf(LatLng(51.45, -0.25), LatLng(51.45, 0.0), LatLng(51.56, 0.0), LatLng(51.56, -0.25)))
            map.locationRepo.insertDiscovery(Discovery("London", "London", Date(), DiscoveryType.CITY, LatLng(51.5072, -0.1276), "GB", null, null, null, borders, null, 50, null))
            map.locationRepo.insertDiscovery(discovery("Big Ben", Date()))
            map.locationRepo.insertDiscovery(discovery("Windsor Castle", Date()).copy(latLng = LatLng(51.4839, -0.6044)))
        }
        // What the dashboard's city click sends (DiscoveryClickListener).
        sheet.navController.navigate(R.id.action_show_discovery, bundleOf("discoveryId" to "London", "DiscoveryType" to DiscoveryType.CITY, "discoveryLatLng" to "51.5072|-0.1276"))
        settle()
        val discoverySheet = sheet.childFragmentManager.primaryNavigationFragment as DiscoveryFragment
        val cityTrails = discoverySheet.childFragmentManager.fragments.filterIsInstance<CityTrailFragment>().single()
        val list = cityTrails.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.plan_recycler)!!
        // The city's trails can take longer to arrive than local data, so this wait uses a larger
        // second argument.
        settle({ list.adapter!!.itemCount > 0 }, 8_000)
        // London (city 0) lies at the point: its trails only (the server's and the one written here), not Paris's.
        assertEquals(listOf("London landmarks walk", "Thames path"), (list.adapter as PlanListAdapter).plans.map { it.title })
        assertEquals(View.VISIBLE, cityTrails.requireView().visibility)
        // Landmarks found inside London's borders only (Windsor lies outside); no city list inside a city.
        val lists = discoverySheet.childFragmentManager.fragments.filterIsInstance<MiniDiscoveredListFragment>()
        val landmarks = DataBindingUtil.getBinding<DiscoveriesBinding>(lists.single { it.mode == 2 }.requireView())!!
        val cities = DataBindingUtil.getBinding<DiscoveriesBinding>(lists.single { it.mode == 1 }.requireView())!!
        settle({ landmarks.discoveries?.isNotEmpty() == true })
        assertEquals(listOf("Big Ben"), landmarks.discoveries!!.map { it.title })
        // The city list is expected to be empty, not null, when the sheet is a city's own.
        assertEquals(emptyList<Discovery>(), cities.discoveries)
    }

    @Test
    fun aCityDiscoveryWithNoKnownCityAtItsPointOpensItsSheet() {
        runBlocking {
            // The copy makes Sea town a city at 0, -30.
            map.locationRepo.insertDiscovery(discovery("Sea town", Date()).copy(discoveryType = DiscoveryType.CITY, latLng = LatLng(0.0, -30.0)))
        }
        // What the dashboard's city click sends (DiscoveryClickListener); no city of the app lies there.
        sheet.navController.navigate(R.id.action_show_discovery, bundleOf("discoveryId" to "Sea town", "DiscoveryType" to DiscoveryType.CITY, "discoveryLatLng" to "0.0|-30.0"))
        settle()
        val discoverySheet = sheet.childFragmentManager.primaryNavigationFragment as DiscoveryFragment
        // Waits for the title, then settles once more so the location text has also been applied
        // before it is read.
        settle({ discoverySheet._binding.titleText.text.isNotEmpty() }, 6_000)
        settle()
        assertEquals("Sea town", discoverySheet._binding.locationText.text.toString())
        assertEquals("DISCOVERED", discoverySheet._binding.titleText.text.toString())
    }

    @Test
    fun deletingAWalkFromItsSheetRemovesItAndClosesTheSheet() {
        val now = Date()
        // A ten-minute walk with two points a few tens of metres apart, path id 8.
        val pathSheet = tapWalk(Path(8L, "Evening walk", Date(now.time - 600_000L), now, arrayListOf(LatLng(51.5007, -0.1246), LatLng(51.501, -0.124)), null, "GB"))
        pathSheet.binding.deleteButton.performClick()
        settle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Confirming in the dialog is what deletes the walk; the sheet is then expected to close.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle({ !pathSheet.isAdded })
        // Other walks may exist, so only the absence of id 8 is checked.
        assertTrue(runBlocking { map.pathRepo.source.getPaths() }.none { it.id == 8L })
        assertTrue(!pathSheet.isAdded)
    }

    @Test
    fun aDismissedPlanOfferStaysHiddenForTheRestOfTheWalk() {
        val now = Date()
        runBlocking {
            ViewModelProvider(activity)[ActivityViewModel::class.java].activityRepo.insert(ActivityPlan(5, "River walk", Route(listOf(LatLng(51.5010, -0.1240), LatLng(51.5081, -0.0759)))))
            // An unnamed walk from ten minutes ago with one point at the fix position; the plan
            // offer is tied to this path.
            map.pathRepo.source.insert(Path(9L, null, Date(now.time - 600_000L), now, arrayListOf(LatLng(51.5007, -0.1246)), null, "GB"))
        }
        val exploring = open(R.id.nav_exploring_fragment)
        val nearby = exploring.childFragmentManager.fragments.filterIsInstance<NearbyPlanFragment>().single()
        // Each call posts a fresh LocationAddress built from a new fix, so observers see a new
        // value even when the position barely changes.
        fun fixAt(lat: Double) { map.locationAddress.value = LocationAddress(Location("gps").apply { latitude = lat; longitude = -0.1246; accuracy = 10f }) }
        fixAt(51.5007)
        // Waits for both the offer and the selected walk, since dismissing is recorded against the
        // walk.
        settle({ nearby.adapter.items.size == 1 && map.selectedPath.value != null }, 6_000)
        assertEquals(View.VISIBLE, nearby.binding.root.visibility)
        nearby.binding.dismissBtn.performClick()
        // Checked without settling: the dismiss click is expected to hide the offer at once.
        assertEquals(View.GONE, nearby.binding.root.visibility)
        // The next fix reloads the offers, but the walk (path 9) has dismissed them.
        fixAt(51.5008)
        settle()
        assertEquals(View.GONE, nearby.binding.root.visibility)
        // The dismissal is stored in the "PREFS" preferences under dismissedPlanPath as walk 9;
        // the -1 default would show if nothing had been written.
        assertEquals(9L, activity.getSharedPreferences("PREFS", android.content.Context.MODE_PRIVATE).getLong("dismissedPlanPath", -1L))
    }
}
