/*
 * Robolectric tests that start MainActivity, put trips into the activity-scoped TripViewModel and
 * drive the map's bottom sheet, whose NavHostFragment (sheet_frag_host) sits inside the main
 * NavHostFragment. Each test sets state through the view models or through the dashboard's trip
 * list, then clicks views through their bindings. It checks toasts, dialogs, the navigation
 * destination and what TripRepository stored. Fragments, saves and loads settle asynchronously, so
 * most steps go through idle or waitFor, whose lambdas yield null until the awaited state appears.
 * sheetHost and openFromDashboard are shared by several tests.
 */
package uk.co.dalnovan.ui.plans.main

import uk.co.dalnovan.model.tour.model.Tour
import uk.co.dalnovan.addStop
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import uk.co.dalnovan.ui.plans.trip.MiniPlansFragment
import app.trip.TripViewFragment
import java.text.SimpleDateFormat
import org.robolectric.shadows.ShadowDialog
import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment
import uk.co.dalnovan.ui.plans.trip.edit.StopListAdapter
import uk.co.dalnovan.ui.plans.trip.countdown.CountdownFragment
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import uk.co.dalnovan.R
import uk.co.dalnovan.startedSheet
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanDetailsFragment
import org.junit.Rule
import uk.co.dalnovan.WebServicesRule
import uk.co.dalnovan.idle
import uk.co.dalnovan.waitFor

/** The trip details form in the map's sheet refuses a blank trip name and saves nothing. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsTest {
    /**
     * Annotated on the getter because JUnit reads rules only from public fields or methods, and a
     * Kotlin property compiles to a private field plus a public getter.
     */
    @get:Rule
    val services = WebServicesRule()

    @Test
    fun blankTripNameIsRefused() {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // and their shared view models exist before the test reads them.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // ViewModelProvider(activity) hands back the same TripViewModel the activity's fragments
        // use, so setting activeTrip here is what the details form reads.
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        trips.activeTrip.value = Trip(7, "Alps", mutableListOf(
            Stop("Geneva", LatLng(46.2, 6.14), "CH", 3, null, null, null),
            Stop("Chamonix", LatLng(45.92, 6.87), "FR", 2, null, null, null),
        ), null, false)
        val sheet = startedSheet(activity)
        sheet.navController.navigate(R.id.nav_edit_plan_details_fragment)
        idle()
        // The primary navigation fragment of the sheet's child manager is the current destination;
        // the cast throws if navigation did not land on the details form.
        val details = sheet.childFragmentManager.primaryNavigationFragment as EditPlanDetailsFragment
        // The form's notesInput field holds the trip's title, which is why it shows the trip name
        // here.
        assertEquals("Alps", details.binding.notesInput.text.toString())

        // Three spaces rather than an empty string, so the refusal has to come from treating
        // whitespace-only names as blank.
        details.binding.notesInput.setText("   ")
        details.binding.saveButton.performClick()
        idle()

        assertEquals("Invalid trip name", ShadowToast.getTextOfLatestToast())
        // The title is unchanged and the sheet stays on the form: a refused save neither writes
        // the trip nor navigates away.
        assertEquals("Alps", trips.activeTrip.value!!.title)
        assertEquals(R.id.nav_edit_plan_details_fragment, sheet.navController.currentDestination!!.id)
    }

    /**
     * Walks the fragment tree depth first, each fragment before its own children, so hosts and
     * cards nested several levels down can be found by type; a fragment with no children yields
     * only itself.
     */
    private fun Fragment.allChildren(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }

    /**
     * Returns the sheet's NavHostFragment, picked out from other nested hosts by its id, or null
     * while it is not attached yet, which lets callers wait on it.
     */
    private fun sheetHost(activity: FragmentActivity): NavHostFragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .allChildren().filterIsInstance<NavHostFragment>().firstOrNull { it.id == R.id.sheet_frag_host }

    @Test
    fun plusBuildsATwoStopTripInTheEditorAndSavesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!
        // Selecting the plans tab puts PlansFragment into the main host, where single() requires
        // exactly one instance.
        bottomNav.selectedItemId = R.id.plansFragment
        idle()
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val plans = mainHost.allChildren().filterIsInstance<PlansFragment>().single()
        // Clicking this button on the plans screen opens the sheet; the sheet host and then the
        // editor appear later, hence the two waits that follow.
        plans.binding.backButton.performClick()
        val sheet = waitFor { sheetHost(activity) }
        waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditPlanFragment }
        val editor = sheet.childFragmentManager.primaryNavigationFragment as EditPlanFragment
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        // The editor has already created an active trip; its id is used at the end to read back
        // what was saved.
        val trip = trips.activeTrip.value!!

        // The map camera rests on London: the editor names the spot, the add button adds the start.
        addStop(editor, trips, LatLng(51.5074, -0.1278))
        // The camera still rests on the stop just added: it can't be added twice in a row.
        assertEquals(false, editor.binding.backButton.isEnabled)
        // The number typed into searchInput before the next add becomes that stop's days, which is
        // why the saved days come out as 0 for London and 3 for Paris.
        editor.binding.searchInput.setText("3")
        addStop(editor, trips, LatLng(48.8566, 2.3522), "Paris")
        // Both stops are in the editor's adapter before anything is saved.
        assertEquals(2, editor.stopsAdapter.itemCount)

        // "Save Plan" on the map: no start date yet, so the date picker asks for one, then the plan is saved.
        val maps = mainHost.childFragmentManager.primaryNavigationFragment as MapsFragment
        assertEquals("Save Plan", maps.binding!!.actionButton.text.toString())
        maps.binding!!.actionButton.performClick()
        idle()
        // The date picker is a DialogFragment in MapsFragment's child manager; confirming its
        // default selection supplies the missing start date.
        val picker = maps.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        // getTripById is a suspend call run through runBlocking; it yields null until the save has
        // been stored, and that null is what waitFor waits through.
        val saved = waitFor { runBlocking { trips.tripRepo.getTripById(trip.id) } }
        assertEquals(listOf(0, 3), saved.stops.map { it.days })
        assertEquals("Paris", saved.stops[1].getCityName())
    }

    @Test
    fun aStopMovedAndEditedInTheStopEditorIsSavedWithThePlan() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        // Unlike the previous test, this trip already has a start date, so Save Plan later saves
        // it without showing the date picker.
        trips.selectTrip(Trip(8, "Iberia", mutableListOf(
            Stop("London", LatLng(51.5074, -0.1278), "GB", 0, null, null, null),
            Stop("Paris", LatLng(48.8566, 2.3522), "FR", 3, null, null, null),
        ), Date(), false), false)
        val sheet = sheetHost(activity)!!
        sheet.navController.navigate(R.id.nav_edit_plan_fragment)
        val editor = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditPlanFragment }

        // Tapping the second stop's row opens the stop editor.
        waitFor { editor.binding.resultsList.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        // The stop editor keeps the index of the stop it edits: 1 for the second row.
        val stopEditor = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditStopFragment }
        assertEquals(1, stopEditor.stopIndex)

        // The map camera moves to Madrid: the stop moves with it; 5 days are typed and saved.
        trips.updateCameraPosition(LatLng(40.4168, -3.7038))
        // The move is applied asynchronously, and only the prefix of the title is checked, so
        // whatever follows the city name does not matter.
        waitFor { trips.activeTrip.value!!.stops[1].title.takeIf { it.startsWith("Madrid") } }
        // As in the plan editor, the number typed into searchInput is taken as the stop's days.
        stopEditor.binding.searchInput.setText("5")
        stopEditor.binding.saveButton.performClick()
        // Saving the stop returns the sheet to the plan editor before the plan itself is saved.
        waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditPlanFragment }

        // "Save Plan" saves the plan, which has a start date, through TripRepository.
        val maps = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .allChildren().filterIsInstance<MapsFragment>().single()
        maps.binding!!.actionButton.performClick()
        val saved = waitFor { runBlocking { trips.tripRepo.getTripById(8) } }
        // The first stop keeps its city; only the second stop took the new position and the 5
        // days.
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
        // The selected stop, Paris, is not one of the trip's stops, so the stop editor cannot find
        // it in the trip.
        ViewModelProvider(activity)[StopViewModel::class.java]
            .setSelectedStop(Stop("Paris", LatLng(48.8566, 2.3522), "FR", 3, null, null, null), null, 0)
        val sheet = sheetHost(activity)!!
        sheet.navController.navigate(R.id.nav_edit_stop_fragment)
        val stopEditor = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? EditStopFragment }

        // When the selected stop is not in the active trip, the editor reports index -1 and shows
        // an error toast instead of editing.
        assertEquals(-1, stopEditor.stopIndex)
        assertEquals("Sorry, an error has occurred, please try this again.", ShadowToast.getTextOfLatestToast())
        // Nothing is written into the trip while the stop is unknown, even when the map moves.
        trips.updateCameraPosition(LatLng(51.5074, -0.1278))
        // The editor still follows the camera and names the place in errorText; waiting on that
        // shows the move was handled before the trip is checked below.
        waitFor { stopEditor.binding.errorText.text.toString().takeIf { it.startsWith("London") } }
        assertEquals(listOf("Madrid"), trips.activeTrip.value!!.stops.map { it.title })
    }

    /**
     * Saves the trips in turn (the first trip saved becomes the active one) and taps [open] (the
     * first by default) in the map dashboard's trip list.
     */
    private fun openFromDashboard(activity: MainActivity, vararg saved: Trip, open: String = saved[0].title): ViewPlanFragment {
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        val sheet = waitFor { sheetHost(activity) }
        // The dashboard's trip list, MiniPlansFragment, is nested inside the sheet, so it is
        // searched through the whole fragment tree.
        val myTrips = waitFor { sheet.allChildren().filterIsInstance<MiniPlansFragment>().firstOrNull() }
        for ((i, trip) in saved.withIndex()) {
            runBlocking { trips.savePlan(trip) }
            // Each save is awaited until the list shows i + 1 trips, so the trips are stored one
            // after another in the order given and the first is saved before the others.
            waitFor { myTrips.tripsAdapter.items.takeIf { it.size == i + 1 } }
        }
        // The tap is simulated by calling the adapter's selection callback directly; single()
        // throws unless exactly one listed trip has that title.
        myTrips.tripsAdapter.onItemSelected.invoke(myTrips.tripsAdapter.items.single { it.title == open })
        return waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ViewPlanFragment }
    }

    @Test
    fun aTripTappedOnTheMapsDashboardShowsItsDetailsAndIsRenamed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        val details = openFromDashboard(activity, Trip(7, "Alps", mutableListOf(
            Stop("Geneva", LatLng(46.2, 6.14), "CH", 3, null, null, null),
            Stop("Chamonix", LatLng(45.92, 6.87), "FR", 2, null, null, null),
        ), SimpleDateFormat("yyyy-MM-dd").parse("2031-06-01"), false))
        idle()

        // The trip's name, dates and stops (its summary page).
        assertEquals("Alps", details.binding.subtitleText.text.toString())
        // The span ends five days after the start: Geneva's 3 days plus Chamonix's 2.
        assertEquals("01 Jun - 06 Jun", details.binding.titleText.text.toString())
        // The summary page is a TripViewFragment nested below the details page; its second list
        // holds the stops in trip order.
        val summary = details.allChildren().filterIsInstance<TripViewFragment>().single()
        assertEquals(listOf("Geneva", "Chamonix"), (summary.binding.secondRecycler.adapter as StopListAdapter).stops.map { it.title })

        // Tapping the name asks for a new one, which is shown and stored.
        details.binding.subtitleText.performClick()
        idle()
        // The rename prompt is an AlertDialog with an EditText, and its positive button applies
        // the name.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edit_text)!!.setText("Alpine loop")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The new name is waited on in storage first: tripsLiveData holds only this trip, so
        // singleOrNull finds it.
        waitFor { trips.tripsLiveData.value?.singleOrNull()?.title?.takeIf { it == "Alpine loop" } }
        assertEquals("Alpine loop", details.binding.subtitleText.text.toString())
    }

    @Test
    fun anUpcomingActiveTripShowsItsCountdownOnItsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The start is 2 days, 3 hours and 10 minutes ahead: (2 × 24 + 3) × 60 + 10 = 3190
        // minutes, times 60,000 ms. The extra 10 minutes keep the hour count at 03 however long
        // the test takes to get there.
        val start = Date(System.currentTimeMillis() + ((2 * 24 + 3) * 60 + 10) * 60_000L)
        val details = openFromDashboard(activity, Trip(8, "Japan", mutableListOf(
            Stop(1, "Tokyo, Japan", LatLng(35.68, 139.69), "JP", 4, null, null, null),
            Stop(2, "Kyoto, Japan", LatLng(35.01, 135.77), "JP", 3, null, null, null),
        ), start, true))
        // CountdownTask runs on its Timer's thread and hands the binding the period.
        val countdown = waitFor { details.allChildren().filterIsInstance<CountdownFragment>().firstOrNull()?.takeIf { it.binding.photo != null } }
        // executePendingBindings applies pending data-binding changes at once instead of on the
        // next frame, so the texts read below are current.
        countdown.binding.executePendingBindings()

        assertEquals(View.VISIBLE, countdown.binding.root.visibility)
        assertEquals("Until start of Japan \u2708\ufe0f", countdown.binding.subtitleText.text.toString())
        assertEquals("DAYS", countdown.binding.titleBinding.primaryText.text.toString())
        // 02 days, from the offset above; the next line reads the 03 hours from the subtitle's
        // binding.
        assertEquals("02", countdown.binding.titleBinding.secondaryText.text.toString())
        assertEquals("03", countdown.binding.subtitleBinding.secondaryText.text.toString())
    }

    @Test
    fun trackingATripUntracksTheOtherOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        val alps = Trip(7, "Alps", mutableListOf(
            Stop("Geneva", LatLng(46.2, 6.14), "CH", 3, null, null, null),
            Stop("Chamonix", LatLng(45.92, 6.87), "FR", 2, null, null, null),
        ), null, false)
        val japan = Trip(8, "Japan", mutableListOf(
            Stop("Tokyo, Japan", LatLng(35.68, 139.69), "JP", 4, null, null, null),
            Stop("Kyoto, Japan", LatLng(35.01, 135.77), "JP", 3, null, null, null),
        ), null, false)
        val details = openFromDashboard(activity, alps, japan, open = "Japan")
        idle()
        // Sorted by id, Alps (7) comes before Japan (8); as the first trip saved, Alps is the
        // tracked one.
        assertEquals(listOf(true, false), trips.tripsLiveData.value!!.sortedBy { it.id }.map { it.active })
        // The opened trip, Japan, is not tracked, so its button offers Track.
        assertEquals("Track", details.binding.doneButton.text.toString())

        // "Track" asks first; confirmed, Japan becomes the tracked trip and Alps is no longer tracked.
        details.binding.doneButton.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until exactly one trip is active and that trip has id 8.
        waitFor { trips.tripsLiveData.value?.singleOrNull { it.active }?.takeIf { it.id == 8L } }
        // Only one trip is tracked at a time: Alps lost tracking when Japan gained it.
        assertEquals(listOf(false, true), trips.tripsLiveData.value!!.sortedBy { it.id }.map { it.active })
        assertEquals("Untrack", details.binding.doneButton.text.toString())
    }

    @Test
    fun aTourIsCopiedToMyTripsFromItsTripPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        // A Tour can be set as the active trip directly; it is not saved first.
        trips.activeTrip.value = Tour().apply {
            title = "Highlights of Britain"
            stops = mutableListOf(
                Stop("London", LatLng(51.51, -0.13), "GB", 2, null, null, null),
                Stop("York", LatLng(53.96, -1.08), "GB", 3, null, null, null),
            )
        }
        val sheet = waitFor { sheetHost(activity) }
        sheet.navController.navigate(R.id.nav_view_plan_fragment)
        val details = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ViewPlanFragment }
        idle()
        // A tour (online) has two pages, the tour and its trip; on the trip's page the button copies it.
        assertEquals(2, details.binding.pager.adapter!!.itemCount)
        details.binding.pager.currentItem = 1
        idle()
        assertEquals("Copy to my trips", details.binding.nextButton.text.toString())
        details.binding.nextButton.performClick()

        // The copy is the only trip in tripsLiveData, so singleOrNull returns it.
        val copy = waitFor { trips.tripsLiveData.value?.singleOrNull() }
        assertEquals("Highlights of Britain", copy.title)
        assertEquals(listOf("London", "York"), copy.stops.map { it.title })
        // The copy is a plain Trip, and the view model no longer flags the active trip as a tour.
        assertEquals(false, copy is Tour)
        assertEquals(false, trips.tripIsTour.value)
    }
}
