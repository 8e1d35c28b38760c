package uk.co.dalnovan.ui.plans.main

import androidx.fragment.app.Fragment
import uk.co.dalnovan.addStop
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivitiesFragment
import app.planlist.PlanListAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.dalnovan.R
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.openroute.route.Route
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel
import uk.co.dalnovan.ui.plans.main.PlansFragment
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.mapbox.geojson.Point
import uk.co.dalnovan.ui.map.MapsFragment
import uk.co.dalnovan.ui.plans.activity.ActivitySelectionFragment
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment
import uk.co.dalnovan.ui.plans.activity.ViewActivityFragment
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import uk.co.dalnovan.ui.plans.trip.trip.SingleOrMultiDialog
import uk.co.dalnovan.ui.plans.trip.overview.costs.TravelStyleDialog
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostEstimateMiniFragment
import app.databinding.ChartBinding
import androidx.databinding.DataBindingUtil
import uk.co.dalnovan.ui.plans.trip.MiniPlansFragment
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment
import uk.co.dalnovan.ui.map.MapActionItem
import uk.co.dalnovan.model.plan.TravelStyle
import com.google.gson.Gson
import java.text.SimpleDateFormat
import org.robolectric.RuntimeEnvironment
import lists.InfoImageListAdapter
import app.planlist.TripsFragment
import android.text.Spanned
import android.text.style.ClickableSpan
import org.junit.Rule
import uk.co.dalnovan.WebServicesRule
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment
import com.google.android.material.datepicker.MaterialDatePicker
import android.view.View

/**
 * Plans tab and map screens of activity plans and of the plan dialogs: the activities page, the activity type
 * dialog, the activity editor and page, the trip kind and travel style dialogs, and the Plans tab host.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityPlansTest {
    @get:Rule
    val services = WebServicesRule()

    private fun idle() = uk.co.dalnovan.idle(100)

    private fun Fragment.allChildren(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }

    @Test
    fun savedPlanWithRouteOpensOnTheMap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activityViewModel = ViewModelProvider(activity)[ActivityViewModel::class.java]
        val ridge = ActivityPlan(5, "Ridge walk", Route(listOf(LatLng(54.45, -3.21), LatLng(54.46, -3.20), LatLng(54.47, -3.19))))
        runBlocking { activityViewModel.activityRepo.insert(ridge) }
        // The Plans tab is opened once the map has opened its start sheet, which would otherwise replace it.
        uk.co.dalnovan.startedSheet(activity)

        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!
        bottomNav.selectedItemId = R.id.plansFragment
        idle()
        val plans = waitFor { activity.supportFragmentManager.fragments.flatMap { it.allChildren() }.filterIsInstance<PlansFragment>().singleOrNull() }
        plans.binding.viewPager.currentItem = 1
        idle(); idle()

        val activities = plans.allChildren().filterIsInstance<ActivitiesFragment>().single()
        val categories = activities.requireView().findViewById<RecyclerView>(R.id.activities_recycler)!!
        var waited = 0
        while (activityViewModel.planCategories.value?.firstOrNull()?.plans.isNullOrEmpty() && waited++ < 50) {
            Thread.sleep(100); idle()
        }
        categories.measure(0, 0); categories.layout(0, 0, 1080, 1920); idle()
        val row = categories.getChildAt(0)!!.findViewById<RecyclerView>(R.id.plan_recycler)!!
        row.measure(0, 0); row.layout(0, 0, 1080, 600); idle()
        val planRow = row.findViewHolderForAdapterPosition(0) as PlanListAdapter.PlanViewHolder
        assertEquals("Ridge walk", planRow.binding.planPreview!!.title)
        planRow.binding.divider.performClick()
        idle()

        val mapViewModel = ViewModelProvider(activity)[MapViewModel::class.java]
        assertEquals(3, mapViewModel.route.value!!.points.size)
        assertEquals(R.id.mapsFragment, bottomNav.selectedItemId)
        // The map tab's rebuild keeps the picked plan for its page.
        assertEquals("Ridge walk", activityViewModel.selectedPlan.value!!.title)
    }

    private fun sheetHost(activity: FragmentActivity): NavHostFragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .allChildren().filterIsInstance<NavHostFragment>().firstOrNull { it.id == R.id.sheet_frag_host }

    private fun <T> waitFor(get: () -> T?): T = uk.co.dalnovan.waitFor(100, get)

    /** The activities page's "+": under the free limit the map tab opens the activity editor in its sheet. */
    private fun plusOnTheActivitiesPage(activity: MainActivity): NavHostFragment {
        uk.co.dalnovan.startedSheet(activity)
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!.selectedItemId = R.id.plansFragment
        idle()
        val plans = activity.supportFragmentManager.fragments.flatMap { it.allChildren() }.filterIsInstance<PlansFragment>().single()
        plans.binding.viewPager.currentItem = 1
        idle()
        plans.binding.backButton.performClick()
        val sheet = waitFor { sheetHost(activity) }
        waitFor { sheet.childFragmentManager.fragments.filterIsInstance<EditActivityFragment>().firstOrNull() }
        return sheet
    }

    @Test
    fun theFirstActivityPlanAsksForAnActivityTypeAndKeepsItAsTheDefault() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = plusOnTheActivitiesPage(activity)

        // No default type yet: the editor opens the type dialog over itself.
        val dialog = waitFor { sheet.childFragmentManager.fragments.filterIsInstance<ActivitySelectionFragment>().firstOrNull() }
        val types = dialog.binding.travelStylesRecycler
        types.scrollToPosition(3)
        types.measure(0, 0); types.layout(0, 0, 1080, 1920); idle()
        types.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()

        val prefs = activity.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        assertEquals(4, prefs.getInt("DefaultActivityType", -1))
        assertEquals(true, sheet.childFragmentManager.fragments.none { it is ActivitySelectionFragment })
        val editor = sheet.childFragmentManager.primaryNavigationFragment as EditActivityFragment
        assertEquals(R.drawable.ic_cycling, shadowOf(editor.binding.mapIcon.drawable).createdFromResId)
    }

    @Test
    fun anActivityPlannedFromAPlaceOnTheMapIsRoutedSavedThenRenamedAndDeletedOnItsPage() {
        // Walking is the default type; the last location fix was by the London Eye.
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit()
            .putInt("DefaultActivityType", 2).putString("LastLatLng", "51.5033|-0.1196").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = waitFor { sheetHost(activity) }
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val maps = mainHost.childFragmentManager.primaryNavigationFragment as MapsFragment
        val mapViewModel = ViewModelProvider(activity)[MapViewModel::class.java]
        val activityViewModel = ViewModelProvider(activity)[ActivityViewModel::class.java]

        // A long press on the Tower of London opens the place; its call to action plans an activity from here to there.
        maps.onMapLongClick(Point.fromLngLat(-0.0759, 51.5081))
        waitFor { mapViewModel.ctaMode.value as? MapActionItem.PlanActivity }
        maps.binding!!.extendedFab.performClick()
        val editor = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditActivityFragment }
        waitFor { mapViewModel.waypoints.value?.takeIf { it.size == 2 } }
        editor.binding.closeButton.performClick()
        waitFor { editor.binding.title }
        assertEquals("3.1 km", editor.binding.title)
        assertEquals("36 min", editor.binding.subtitle)
        assertEquals("2", editor.binding.valueText.text.toString())

        // The toolbar's confirm saves the walk with its route and opens its page.
        maps.binding!!.toolbar.menu.performIdentifierAction(R.id.confirm, 0)
        val page = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ViewActivityFragment }
        val id = activityViewModel.selectedPlan.value!!.id
        val saved = waitFor { runBlocking { activityViewModel.activityRepo.getPlanById(id) } }
        assertEquals(listOf(3071, 11, 2), listOf(saved.route!!.distance, saved.route!!.points.size, saved.type.id))
        waitFor { page.binding.titleText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("3.1 km walking", page.binding.titleText.text.toString())
        assertEquals("Plan saved", mapViewModel.toastMessage.value)

        // Its name, tapped on the page, is edited and saved.
        page.binding.dateText.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edit_text)!!.setText("Tower walk")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { runBlocking { activityViewModel.activityRepo.getPlanById(id) }?.title?.takeIf { it == "Tower walk" } }
        assertEquals("Tower walk", page.binding.dateText.text.toString())

        // The page's delete, confirmed, removes the plan.
        maps.binding!!.toolbar.menu.performIdentifierAction(R.id.delete, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true.takeIf { runBlocking { activityViewModel.activityRepo.getPlanById(id) } == null } }
    }

    @Test
    fun addingATripAsksSingleOrMultipleDestinationsAndASingleOneOpensTheCityTripPlanner() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!
        bottomNav.selectedItemId = R.id.plansFragment
        idle()
        val trips = activity.supportFragmentManager.fragments.flatMap { it.allChildren() }.filterIsInstance<TripsFragment>().single()
        val categories = trips.requireView().findViewById<RecyclerView>(R.id.plans_recycler)!!
        categories.measure(0, 0); categories.layout(0, 0, 1080, 1920); idle()
        val row = categories.getChildAt(0)!!.findViewById<RecyclerView>(R.id.plan_recycler)!!
        row.measure(0, 0); row.layout(0, 0, 1080, 600); idle()
        val add = row.findViewHolderForAdapterPosition(row.adapter!!.itemCount - 1) as PlanListAdapter.AddPlanViewHolder
        add.binding.addPlanContainer.performClick()

        val dialog = waitFor { trips.parentFragmentManager.fragments.filterIsInstance<SingleOrMultiDialog>().firstOrNull() }
        val styles = dialog.binding!!.list
        styles.measure(0, 0); styles.layout(0, 0, 1080, 1920); idle()
        (styles.findViewHolderForAdapterPosition(1) as InfoImageListAdapter.InfoImageViewHolder).binding.divider.performClick()
        waitFor { bottomNav.selectedItemId.takeIf { it == R.id.mapsFragment } }
        val sheet = waitFor { sheetHost(activity) }
        waitFor { sheet.navController.currentDestination?.id?.takeIf { it == R.id.nav_plan_city_trip } }
        assertEquals(true, sheet.navController.currentBackStackEntry!!.arguments!!.getBoolean("shouldCreateTrip"))
    }

    @Test
    fun aTravelStylePickedFromATripsCostCardIsKeptAndRepricesTheTrip() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = waitFor { sheetHost(activity) }
        val myTrips = waitFor { sheet.allChildren().filterIsInstance<MiniPlansFragment>().firstOrNull() }
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        runBlocking { trips.savePlan(Trip(7, "Italy", mutableListOf(
            Stop(1, "Rome, Italy", LatLng(41.90, 12.50), "IT", 3, null, null, null),
            Stop(2, "Florence, Italy", LatLng(43.77, 11.26), "IT", 2, null, null, null),
        ), SimpleDateFormat("yyyy-MM-dd").parse("2031-05-10"), false)) }
        waitFor { myTrips.tripsAdapter.items.takeIf { it.size == 1 } }
        myTrips.tripsAdapter.onItemSelected.invoke(myTrips.tripsAdapter.items.single())
        val details = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ViewPlanFragment }
        val mini = waitFor { details.allChildren().filterIsInstance<CostEstimateMiniFragment>().firstOrNull()?.takeIf { DataBindingUtil.getBinding<ChartBinding>(it.requireView())!!.captionText.text.isNotEmpty() } }
        val card = DataBindingUtil.getBinding<ChartBinding>(mini.requireView())!!
        assertEquals("Based on a Standard tourist travel style", card.errorText.text.toString())
        assertEquals("$423 - $517", card.captionText.text.toString())

        // The style named under the estimate opens the travel style picker.
        val text = card.errorText.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(card.errorText)
        val picker = waitFor { sheet.childFragmentManager.fragments.filterIsInstance<TravelStyleDialog>().firstOrNull() }
        val styles = picker.binding.travelStylesRecycler
        styles.measure(0, 0); styles.layout(0, 0, 1080, 1920); idle()
        (styles.findViewHolderForAdapterPosition(0) as InfoImageListAdapter.InfoImageViewHolder).binding.divider.performClick()
        waitFor { card.captionText.text.toString().takeIf { it != "$423 - $517" } }

        // Backpacker is kept for later trips and the picker closes on the re-priced card.
        val kept = activity.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getString("travelStyle", null)
        assertEquals(0, Gson().fromJson(kept, TravelStyle::class.java).id)
        assertEquals(true, sheet.childFragmentManager.fragments.none { it is TravelStyleDialog })
        assertEquals("Based on a Backpacker travel style", card.errorText.text.toString())
        assertEquals("$279 - $341", card.captionText.text.toString())
        assertEquals("$37 - $46", card.titleText.text.toString())
    }

    @Test
    fun backOnThePlansTabLeavesTheTourFilterFirstThenTheTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!
        bottomNav.selectedItemId = R.id.plansFragment
        idle()
        val host = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }.filterIsInstance<PlansHostFragment>().single()
        val plans = host.allChildren().filterIsInstance<PlansFragment>().single()
        val nested = host.allChildren().filterIsInstance<NavHostFragment>().single().navController

        // The title opens the tour filter inside the tab's own graph.
        plans.binding.titleText.performClick()
        idle()
        assertEquals(R.id.nav_tour_filter, nested.currentDestination!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.nav_plans_fragment, nested.currentDestination!!.id)
        assertEquals(R.id.plansFragment, bottomNav.selectedItemId)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.mapsFragment, bottomNav.selectedItemId)
    }

    @Test
    fun twoActivityPlansAndTwoTripsMadeWithPlusInOneRunAreAllStored() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit()
            .putInt("DefaultActivityType", 2).putString("LastLatLng", "51.5033|-0.1196").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val maps = { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as MapsFragment }
        val plans = ViewModelProvider(activity)[ActivityViewModel::class.java]
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        for (i in 0..1) {
            // "+" on the activities page: two taps on the map make the route, confirm saves it and opens its page; back leaves it.
            val sheet = plusOnTheActivitiesPage(activity)
            val editor = sheet.childFragmentManager.primaryNavigationFragment as EditActivityFragment
            for (point in listOf(Point.fromLngLat(-0.0759, 51.5081), Point.fromLngLat(-0.1, 51.52 + i * 0.01))) {
                maps().onMapClick(point); idle()
                editor.binding.closeButton.performClick(); idle()
            }
            waitFor { maps().binding!!.toolbar.menu.findItem(R.id.confirm) }
            maps().binding!!.toolbar.menu.performIdentifierAction(R.id.confirm, 0)
            waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ViewActivityFragment }
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
        }
        for (i in 0..1) {
            // "+" on the trips page: London then Paris, added where the map rests, saved with today as the start.
            activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!.selectedItemId = R.id.plansFragment
            idle()
            val tab = waitFor { activity.supportFragmentManager.fragments.flatMap { it.allChildren() }.filterIsInstance<PlansFragment>().singleOrNull() }
            tab.binding.viewPager.currentItem = 0
            idle()
            tab.binding.backButton.performClick()
            val sheet = waitFor { sheetHost(activity) }
            val editor = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditPlanFragment }
            addStop(editor, trips, LatLng(51.5074, -0.1278))
            editor.binding.searchInput.setText("3")
            addStop(editor, trips, LatLng(48.8566, 2.3522), "Paris")
            assertEquals(2, editor.stopsAdapter.itemCount)
            maps().binding!!.actionButton.performClick()
            idle()
            maps().childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
                .requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
            waitFor { runBlocking { trips.tripRepo.getTripById(trips.activeTrip.value?.id ?: 0) } }
            // Saved, the trip opens on its page, left for the Plans tab by its tab button.
            waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ViewPlanFragment }
        }
        assertEquals(2, runBlocking { plans.activityRepo.getAllPlans() }.map { it.id }.toSet().size)
        assertEquals(2, waitFor { trips.tripsLiveData.value?.takeIf { it.size == 2 } }.size)
    }
}
