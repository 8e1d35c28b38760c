/*
 * Robolectric tests for the trip and stop screens of the map's bottom sheet, each reached from a
 * freshly started MainActivity. A test gets there by navigating the sheet, by tapping the
 * dashboard's trip list, or by starting the app with a trip already under way. Test data goes in
 * through the app's own paths: Firestore documents written with FirebaseFirestore, Room rows
 * written through DAOs and repositories taken from the application's AppComponent (graph), and
 * trips set or saved through TripViewModel. The helpers openStays, openTrip, openSecondStop and
 * startWithTripUnderWay build on start() and each return the fragment under test once it has
 * loaded. Assertions then read bindings, adapters, shared preferences, started intents and stored
 * rows.
 */
package uk.co.dalnovan.ui.plans.trip

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.dalnovan.R
import uk.co.dalnovan.startedSheet
import uk.co.dalnovan.model.accommodation.Accommodation
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.TravelStyle
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.map.MapsFragment
import uk.co.dalnovan.ui.plans.trip.city.PlanCityTripFragment
import uk.co.dalnovan.ui.plans.trip.overview.costs.TripCostViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel
import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniAccommodationsFragment
import uk.co.dalnovan.ui.plans.trip.weather.TripMiniWeatherFragment
import uk.co.dalnovan.ui.plans.trip.weather.TripWeatherBreakdownFragment
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChartBinding
import app.databinding.FavouriteButtonBinding
import app.databinding.FilterOptionsBinding
import app.databinding.HomeScreenBinding
import app.databinding.FragmentPlaceCostEstimatesBinding
import app.databinding.StopEditBinding
import app.di.AppComponent
import app.trip.TripViewFragment
import app.velrinex.VelriNexFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Date
import lists.InfoListAdapter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import uk.co.dalnovan.ExplorerApplication
import uk.co.dalnovan.model.holiday.CountryHoliday
import uk.co.dalnovan.model.holiday.Holiday
import uk.co.dalnovan.model.holiday.HolidayResponse
import uk.co.dalnovan.model.todo.Attachment
import uk.co.dalnovan.model.todo.Todo
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripFragment
import uk.co.dalnovan.ui.plans.trip.active.attachments.AttachmentsMiniFragment
import uk.co.dalnovan.ui.plans.trip.active.costs.TodaysCostsFragment
import uk.co.dalnovan.ui.plans.trip.checklist.EditTodoDialog
import uk.co.dalnovan.ui.plans.trip.details.TripRemindersDialog
import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostBreakdownFragment
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostEstimateMiniFragment
import uk.co.dalnovan.ui.plans.trip.overview.costs.PlaceCostEstimateFragment
import uk.co.dalnovan.ui.plans.trip.share.ShareTripDialog
import uk.co.dalnovan.ui.plans.trip.stop.AllStopsFragment
import uk.co.dalnovan.ui.plans.trip.stop.ViewStopFragment
import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniAccommodationFragment
import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniBookingFragment
import uk.co.dalnovan.ui.plans.trip.stop.holidays.MiniHolidaysFragment
import uk.co.dalnovan.ui.plans.trip.stop.calendar.AllStopsCalendarFragment
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanDetailsFragment
import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment
import uk.co.dalnovan.ui.sheet.disease.CountryDiseaseFragment
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import lists.MiniInfoListAdapter
import org.robolectric.shadows.ShadowDialog
import org.junit.Rule
import uk.co.dalnovan.WebServicesRule
import uk.co.dalnovan.idle
import uk.co.dalnovan.settle
import com.patrykandpatryk.vico.core.entry.entryOf
import com.patrykandpatryk.vico.core.marker.Marker
import uk.co.dalnovan.waitFor

/**
 * Trip screens of the map's sheet, reached from MainActivity as the app reaches them: a stop's
 * hotels list (stop screen's overview), the trip's weather breakdown (from the weather card of the
 * trip's details), the city trip planner (nav_plan_city_trip), and the trip page's and stop page's
 * screens (stop screen, all stops, stay cards, checklist, costs, share, reminders, and the
 * trip-under-way cards: today's costs, attachments, holidays).
 */
@RunWith(RobolectricTestRunner::class)
class TripScreensTest {
    /**
     * Every test runs inside WebServicesRule; the getter target is what lets JUnit see a Kotlin
     * property as a rule.
     */
    @get:Rule
    val services = WebServicesRule()

    /**
     * Depth-first list of every fragment below this one, used to find cards nested inside pagers
     * and child hosts.
     */
    private fun Fragment.allChildren(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }

    /**
     * Each test builds its own activity; startedSheet then gives the sheet's NavHostFragment to
     * navigate.
     */
    private fun start(): Pair<MainActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity to startedSheet(activity)
    }

    /**
     * Parses with Locale.UK so the pattern does not depend on the default locale; the !! throws on
     * an unparsable date.
     */
    private fun date(text: String) = SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(text)!!

    /**
     * One hotel entry in the shape a city document stores: id, title, coordinates as a two-item
     * list, type, rating count, distance from the centre, and a rating that may be null.
     */
    private fun hotel(id: String, title: String, rating: Double?) = mapOf(
        "id" to id, "title" to title, "latLng" to listOf(48.86, 2.35), "type" to "hotel",
        "totalRatings" to 120, "distanceFromCenter" to 800, "rating" to rating,
    )

    /**
     * Three Paris hotels not in rating order, one of them unrated, so sorting by rating can be
     * checked.
     */
    private val parisHotels = listOf(hotel("a", "Hotel Lutece", 4.1), hotel("b", "Le Marais Inn", null), hotel("c", "Hotel Seine", 4.6))

    /** Writes Paris's city document and opens the stays of a stop in Paris (city 1). */
    private fun openParisStays(cityDoc: Map<String, Any>, style: TravelStyle? = null): Pair<MainActivity, MiniAccommodationsFragment> {
        // The base map is joined with cityDoc using +, so cityDoc adds lists such as hotels or
        // hostels and replaces any base key it repeats; the document id 1 is the city id the Paris
        // stop carries.
        FirebaseFirestore.getInstance().collection("cities").document("1").set(
            mapOf("name" to "Paris", "landmarks" to emptyList<Any>(), "country" to "FR") + cityDoc)
        return openStays(Stop(2, "Paris, France", LatLng(48.8566, 2.3522), "FR", 3, 1, null, null), style)
    }

    /** Opens the stop's screen (3 nights from 1 June 2031) and waits for its stays section to fill. */
    private fun openStays(stop: Stop, style: TravelStyle? = null): Pair<MainActivity, MiniAccommodationsFragment> {
        val (activity, sheet) = start()
        // The travel style is saved before the stop's screen opens, so the stays section loads
        // with it.
        style?.let { ViewModelProvider(activity)[TripCostViewModel::class.java].saveTravelStyle(it) }
        val trip = Trip(7, "Trip", mutableListOf(stop), date("2031-06-01"), false)
        ViewModelProvider(activity)[TripViewModel::class.java].activeTrip.value = trip
        // The stop is selected by id, 2, which must match the id of the stop put in the trip
        // above.
        ViewModelProvider(activity)[StopViewModel::class.java].setSelectedStopById(trip, 2)
        sheet.navController.navigate(R.id.nav_view_stop_fragment)

        // The section counts as ready only once its adapter has at least one item; until then the
        // lambda yields null.
        return activity to waitFor {
            sheet.allChildren().filterIsInstance<MiniAccommodationsFragment>().firstOrNull()
                ?.takeIf { it.adapter.itemCount > 0 }
        }
    }

    /**
     * The cast throws if a listed item is not an Accommodation.
     */
    private fun titles(stays: MiniAccommodationsFragment) = stays.adapter.items.map { (it as Accommodation).title }

    @Test
    fun aStopsScreenListsItsCitysHotelsBestRatedFirst() {
        val (activity, stays) = openParisStays(mapOf("hotels" to parisHotels))
        assertEquals("Hotels in Paris", stays.binding.title.text.toString())
        assertEquals(View.VISIBLE, stays.binding.root.visibility)
        // Highest rating first, 4.6 then 4.1, with the unrated hotel last.
        assertEquals(listOf("Hotel Seine", "Hotel Lutece", "Le Marais Inn"), titles(stays))

        // "View all" opens the city's hotel search for the stop's three nights.
        stays.binding.actionButton.performClick()
        // View all starts an activity whose data is the search link; checkin is the trip's start
        // and checkout three nights later, matching the stop's 3 days.
        val search = shadowOf(activity).nextStartedActivity.data.toString()
        assertEquals(true, search.contains("ss=Paris&"))
        assertEquals(true, search.contains("checkin=2031-06-01&checkout=2031-06-04"))
    }

    @Test
    fun aStopInMadridListsTheHotelsOfItsCityFromTheServersData() {
        // Nothing written here: Madrid's city document (cities/2) is part of the Firestore replacement's data.
        val (_, stays) = openStays(Stop(2, "Madrid, Spain", LatLng(40.4168, -3.7038), "ES", 3, 2, null, null))
        assertEquals("Hotels in Madrid", stays.binding.title.text.toString())
        assertEquals(listOf("Madrid Central Hotel", "Madrid Garden Hotel"), titles(stays))
    }

    @Test
    fun aBackpackerSeesTheCitysHostels() {
        val hostels = listOf(hotel("h", "Generator Paris", 4.0))
        // With the backpacker style, the section reads the city's hostels list instead of its
        // hotels.
        val (_, stays) = openParisStays(mapOf("hotels" to parisHotels, "hostels" to hostels), TravelStyle.backpacker)
        assertEquals("Hostels in Paris", stays.binding.title.text.toString())
        assertEquals(listOf("Generator Paris"), titles(stays))
    }

    @Test
    fun theWeatherBreakdownShowsTheTripsTemperatureRangeAndWarmestStop() {
        val (activity, sheet) = start()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        // The cities' monthly climate (the weather the breakdown reads), stored as the app stores its cities.
        fun weather(temp: Double, rain: Double) = City.Weather(temp, rain, List(12) { temp }, List(12) { rain })
        runBlocking {
            // The cities go straight into the Room DAO that the view model's city repository
            // holds; ids 10 and 11 are the city ids the two stops carry.
            trips.cityRepo.cityDao.insertAll(listOf(
                City(10, "Lyon", 500_000, listOf(45.76, 4.84), "FR", "France", 1, null, weather(21.0, 60.0), null),
                City(11, "Palermo", 600_000, listOf(38.12, 13.36), "IT", "Italy", 1, null, weather(29.0, 10.0), null),
            ))
        }
        trips.activeTrip.value = Trip(8, "South", mutableListOf(
            Stop(1, "Lyon, France", LatLng(45.76, 4.84), "FR", 3, 10, null, null),
            Stop(2, "Palermo, Italy", LatLng(38.12, 13.36), "IT", 4, 11, null, null),
        ), date("2031-07-01"), false)
        // The trip's details show the weather card; its button opens the breakdown.
        sheet.navController.navigate(R.id.nav_view_plan_fragment)
        val card = waitFor {
            // The weather card is awaited until its view is visible, which it only becomes once it
            // has weather to show.
            sheet.allChildren().filterIsInstance<TripMiniWeatherFragment>().firstOrNull()?.view
                ?.takeIf { it.visibility == View.VISIBLE }
        }
        card.findViewById<View>(R.id.see_breakdown_btn)!!.performClick()

        // The breakdown has finished loading once its progress bar is gone.
        val breakdown = waitFor {
            (sheet.childFragmentManager.primaryNavigationFragment as? TripWeatherBreakdownFragment)
                ?.takeIf { it.binding.progressBar.visibility == View.GONE }
        }
        // Range widened by 4 degrees each way: 17 to 33.
        assertEquals("33° / 17°", breakdown.binding.labelText.text.toString())
        assertEquals("South", breakdown.binding.subtitleText.text.toString())
        assertEquals(1, breakdown.binding.extraList.adapter!!.itemCount)
    }

    @Test
    fun leavingTheWeatherBreakdownWhileItsWeatherLoadsDoesNotCrash() {
        val (activity, sheet) = start()
        ViewModelProvider(activity)[TripViewModel::class.java].activeTrip.value = Trip(8, "South", mutableListOf(
            Stop(1, "Lyon, France", LatLng(45.76, 4.84), "FR", 3, 10, null, null)), date("2031-07-01"), false)
        // Exceptions reaching the current thread's uncaught handler are collected here, so a crash
        // becomes a failed assertion instead of ending the run.
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // The breakdown opens and starts loading; the traveller goes on to the trip's details
            // before the load comes back, which keeps the breakdown on the back stack without its view.
            sheet.navController.navigate(R.id.nav_weather_breakdown_fragment)
            // executePendingTransactions completes each navigation at once, so the second
            // navigation happens before the breakdown's load can return.
            sheet.childFragmentManager.executePendingTransactions()
            sheet.navController.navigate(R.id.nav_view_plan_fragment)
            sheet.childFragmentManager.executePendingTransactions()
            settle()
        } finally {
            // Cleared in finally so the handler does not outlive this test, even if navigation
            // throws.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        // Compared with an empty list so that a failure prints the exceptions that were caught.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun markingAStopWithRainfallButNoTemperatureShowsItsRainfallAndNoTemperature() {
        val (activity, sheet) = start()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        // Bergen's climate has 60 mm of rain a month but no monthly temperatures.
        runBlocking {
            // The temperature list is empty while the rain list holds twelve values, which is the
            // case this test covers.
            trips.cityRepo.cityDao.insertAll(listOf(City(12, "Bergen", 280_000, listOf(60.39, 5.32), "NO", "Norway", 1, null,
                City.Weather(8.0, 60.0, emptyList(), List(12) { 60.0 }), null)))
        }
        trips.activeTrip.value = Trip(9, "Fjords", mutableListOf(
            Stop(1, "Bergen, Norway", LatLng(60.39, 5.32), "NO", 3, 12, null, null)), date("2031-07-01"), false)
        sheet.navController.navigate(R.id.nav_weather_breakdown_fragment)
        val breakdown = waitFor {
            (sheet.childFragmentManager.primaryNavigationFragment as? TripWeatherBreakdownFragment)
                ?.takeIf { it.binding.progressBar.visibility == View.GONE }
        }
        // The chart's marker on Bergen (stop 0) marks its rainfall column only.
        breakdown.onMarkerMoved(object : Marker {}, listOf(Marker.EntryModel(entryOf(0, 60.0), 0, 0)))
        assertEquals("Medium", breakdown.binding.valueText.text.toString())
        // With no monthly temperature, the label is left empty instead of showing a degree value.
        assertEquals("", breakdown.binding.labelText.text.toString())
    }

    @Test
    fun aCityTripPlannedForACityAndDatesIsSaved() {
        val (activity, sheet) = start()
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        // As TravelStyleResultHandler opens it once the traveller has picked a travel style.
        sheet.navController.navigate(R.id.nav_plan_city_trip, android.os.Bundle().apply { putBoolean("shouldCreateTrip", true) })
        val planner = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? PlanCityTripFragment }
        val shadow = shadowOf(activity)
        // No location: the planner asks where from first; London (city 0), then Paris (city 1) as where to.
        val fromSearch = waitFor { shadow.peekNextStartedActivityForResult() }
        assertEquals("fromSearch", fromSearch.intent.getStringExtra("requestId"))
        // The result is tagged fromSearch with place 0, and the planner turns it into the trip's
        // first stop.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("placeId", 0).putExtra("requestId", "fromSearch"))
        waitFor { trips.activeTrip.value?.stops?.takeIf { it.size == 1 } }
        // Clicking endInput starts the to-search, which is answered with place 1 and requestId
        // toSearch.
        planner.binding.endInput.performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("placeId", 1).putExtra("requestId", "toSearch"))
        waitFor { trips.activeTrip.value?.stops?.takeIf { it.size == 2 } }
        // The start date is set on the view model directly rather than through a date picker.
        trips.setStartDate(date("2031-05-10"))
        idle()
        assertEquals("Paris", planner.binding.endInput.text.toString())

        // Confirm (the toolbar's) saves it.
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val menu = (mainHost.childFragmentManager.primaryNavigationFragment as MapsFragment).binding!!.toolbar.menu
        // The confirm item is awaited because it may not be in the toolbar's menu yet.
        waitFor { menu.findItem(R.id.confirm) }
        menu.performIdentifierAction(R.id.confirm, 0)
        // The id is read after confirming, from the trip the planner made active.
        val id = trips.activeTrip.value!!.id
        val saved = waitFor { runBlocking { trips.tripRepo.getTripById(id) } }
        assertEquals(listOf("London", "Paris"), saved.stops.map { it.getCityName() })
        // The planner gives the starting city 0 days and the destination 7.
        assertEquals(listOf(0, 7), saved.stops.map { it.days })
        assertEquals(date("2031-05-10"), saved.startDate)
    }

    // ---- The trip page (ViewPlanFragment -> TripViewFragment) and the stop page (nav_view_stop_fragment) ----

    private val graph get() = (RuntimeEnvironment.getApplication() as ExplorerApplication).generatedComponent() as AppComponent

    /**
     * Helper for the trip-page tests below; it returns the sheet host from startedSheet.
     */
    private fun sheetOf(activity: MainActivity) = startedSheet(activity)

    /** Rome 3 nights then Florence 2, from 10 May 2031. */
    private fun italy() = Trip(7, "Italy", mutableListOf(
        Stop(1, "Rome, Italy", LatLng(41.90, 12.50), "IT", 3, null, null, null),
        Stop(2, "Florence, Italy", LatLng(43.77, 11.26), "IT", 2, null, null, null),
    ), date("2031-05-10"), false)

    /** Saves [trip] through the app (TripRepository -> Room) and taps it in the map dashboard's trip list: the trip page. */
    private fun openTrip(activity: MainActivity, trip: Trip = italy()): ViewPlanFragment {
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        val sheet = sheetOf(activity)
        val myTrips = waitFor { sheet.allChildren().filterIsInstance<MiniPlansFragment>().firstOrNull() }
        // savePlan is a suspend call run through runBlocking.
        runBlocking { trips.savePlan(trip) }
        // Waits for exactly one listed trip, so openTrip expects nothing else stored; with an
        // earlier trip the count would never equal 1.
        waitFor { myTrips.tripsAdapter.items.takeIf { it.size == 1 } }
        // single() takes the only listed trip and hands it to the list's selection callback, as a
        // tap would.
        myTrips.tripsAdapter.onItemSelected.invoke(myTrips.tripsAdapter.items.single())
        return waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ViewPlanFragment }
    }

    /**
     * The summary counts as ready once its stop list has an adapter.
     */
    private fun ViewPlanFragment.summary() = waitFor { allChildren().filterIsInstance<TripViewFragment>().firstOrNull()?.takeIf { it.binding.secondRecycler.adapter != null } }

    private fun RecyclerView.tapRow(position: Int) {
        waitFor {
            // Measuring at 1080 px wide and at most 4000 px tall, then laying out at the measured
            // height, makes the RecyclerView bind its rows, so a holder exists for the position.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
            // This is null until the row is bound, so measuring and laying out repeat until it is.
            findViewHolderForAdapterPosition(position)
        }.itemView.performClick()
    }

    /** Lyon 3 nights then Paris (city 1) 2, from 10 May 2031. */
    private fun france() = Trip(9, "France", mutableListOf(
        Stop(1, "Lyon, France", LatLng(45.76, 4.84), "FR", 3, null, null, null),
        Stop(2, "Paris, France", LatLng(48.8566, 2.3522), "FR", 2, 1, null, null),
    ), date("2031-05-10"), false)

    /** The trip page's stop list: tapping the second stop opens its screen on the sheet. */
    private fun openSecondStop(activity: MainActivity, trip: Trip = italy()): ViewStopFragment {
        // Row 1 of the summary's stop list is the trip's second stop.
        openTrip(activity, trip).summary().binding.secondRecycler.tapRow(1)
        return waitFor { sheetOf(activity).childFragmentManager.primaryNavigationFragment as? ViewStopFragment }
    }

    /**
     * DataBindingUtil.getBinding reads the binding attached to the fragment's root view, for
     * fragments whose binding type is not exposed; the !! throws if the view was not inflated
     * through data binding.
     */
    private inline fun <reified B : ViewDataBinding> Fragment.dataBinding(): B = DataBindingUtil.getBinding<B>(requireView())!!

    @Test
    fun aStopTappedOnTheTripPageOpensItsScreenWithItsDates() {
        val (activity, _) = start()
        val stop = openSecondStop(activity)
        // The dates are filled in asynchronously, so the text is awaited until it is not empty.
        waitFor { stop.binding.textView11.text.toString().takeIf { it.isNotEmpty() } }
        // Arriving after Rome's three nights, leaving two later; the map is titled with trip and stop.
        assertEquals("13 May - 15 May", stop.binding.textView11.text.toString())
        // The map's title combines the trip's title and the selected stop's title.
        assertEquals("Italy (Florence, Italy)", ViewModelProvider(activity)[uk.co.dalnovan.ui.map.MapViewModel::class.java].title.value)
        assertEquals("Florence, Italy", ViewModelProvider(activity)[StopViewModel::class.java].selectedStop.value!!.title)
        // The stop page has two pager pages; page 1 is the checklist used in a later test.
        assertEquals(2, stop.binding.pager.adapter!!.itemCount)
    }

    @Test
    fun theStopsBookingCardSearchesTheCityForTheStay() {
        val (activity, _) = start()
        val stop = openSecondStop(activity, france())
        // The booking card is ready once its binding has a partner set.
        val booking = waitFor { stop.allChildren().filterIsInstance<MiniBookingFragment>().firstOrNull()?.takeIf { it.binding.mPartner != null } }
        // Booking.com's hotel search for the city and the stay's nights; nothing booked yet.
        assertEquals("Paris", booking.binding.cityInput.text.toString())
        assertEquals("Find a hotel", booking.binding.statusText.text.toString())
        assertEquals(false, booking.binding.mVisible)
        // The search names the city; arrival comes after Lyon's 3 nights and departure 2 nights
        // later, Paris's days.
        assertTrue(booking.binding.mPartner!!.url!!.contains("ss=Paris&"))
        assertTrue(booking.binding.mPartner!!.url!!.contains("checkin=2031-05-13&checkout=2031-05-15"))
    }

    @Test
    fun theAllStopsListOpensTheStopTapped() {
        val (activity, sheet) = start()
        // The summary's actionButton opens the list of all the trip's stops.
        openTrip(activity).summary().binding.actionButton.performClick()
        val all = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? AllStopsFragment }
        val rows = waitFor { all.binding.recycler.adapter }
        assertEquals(2, rows.itemCount)
        // Row 0 is the first stop, Rome, which becomes the selected stop.
        all.binding.recycler.tapRow(0)
        waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ViewStopFragment }
        idle()
        assertEquals("Rome, Italy", ViewModelProvider(activity)[StopViewModel::class.java].selectedStop.value!!.title)
    }

    @Test
    fun aStopsChecklistStartsWithItsDefaultTodosAndSavesANewOne() {
        val (activity, sheet) = start()
        val stop = openSecondStop(activity)
        // Switching the stop's pager to page 1 shows its checklist.
        stop.binding.pager.currentItem = 1
        val checklist = waitFor { stop.allChildren().filterIsInstance<VelriNexFragment>().firstOrNull()?.takeIf { it.adapter.todos.isNotEmpty() } }
        // A new stop's checklist is seeded with its default todos (no visa needed for Italy).
        assertEquals(setOf("Accommodation", "Transport"), checklist.adapter.todos.map { it.title }.toSet())
        assertEquals("Book accommodation in Florence", checklist.adapter.todos.single { it.title == Todo.ACCOMMODATION }.description)

        checklist.binding.actionButton.performClick()
        val dialog = waitFor { sheet.childFragmentManager.fragments.filterIsInstance<EditTodoDialog>().firstOrNull() }
        idle()
        assertEquals("Add item", dialog.binding.toolbar.title)
        // A whitespace-only title is refused with a toast, and the dialog stays added.
        dialog.binding.noteInput.setText("   ")
        dialog.binding.saveButton.performClick()
        idle()
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        dialog.binding.noteInput.setText("Pack passport")
        dialog.binding.nameInput.setText("In the blue bag")
        dialog.binding.saveButton.performClick()
        waitFor { checklist.adapter.todos.firstOrNull { it.title == "Pack passport" } }
        assertFalse(dialog.isAdded)
        // Read back through esimDao by stop id 2, Florence's id in the trip.
        val saved = runBlocking { graph.esimDao.get().getByStopId(2L) }.single { it.title == "Pack passport" }
        assertEquals("In the blue bag", saved.description)
    }

    @Test
    fun theTripsCostCardShowsTheEstimateAndOpensTheBreakdown() {
        val (activity, sheet) = start()
        val details = openTrip(activity)
        // The cost card has loaded once its caption text is not empty.
        val mini = waitFor { details.allChildren().filterIsInstance<CostEstimateMiniFragment>().firstOrNull()?.takeIf { it.dataBinding<ChartBinding>().captionText.text.isNotEmpty() } }
        val card = mini.dataBinding<ChartBinding>()
        assertEquals("$423 - $517", card.captionText.text.toString())
        assertEquals("$68 - $83", card.titleText.text.toString())
        // 5 days: Rome's 3 plus Florence's 2.
        assertEquals("Over 5 days", card.footerText.text.toString())

        card.rootLayout.performClick()
        val breakdown = waitFor { (sheet.childFragmentManager.primaryNavigationFragment as? CostBreakdownFragment)?.takeIf { it.dataBinding<HomeScreenBinding>().errorText.text.isNotEmpty() } }
        val b = breakdown.dataBinding<HomeScreenBinding>()
        // The breakdown repeats the card's range as its headline and shows the day count.
        assertEquals(card.captionText.text.toString(), b.errorText.text.toString())
        assertEquals("5", b.titleText.text.toString())
    }

    @Test
    fun theCostBreakdownOpensTheCheaperStopsEstimateForItsStay() {
        val (activity, sheet) = start()
        openTrip(activity)
        // Navigating straight to the breakdown works because openTrip has already opened Italy on
        // the trip page.
        sheet.navController.navigate(R.id.nav_cost_breakdown_fragment)
        val breakdown = waitFor { (sheet.childFragmentManager.primaryNavigationFragment as? CostBreakdownFragment)?.takeIf { it.dataBinding<HomeScreenBinding>().errorText.text.isNotEmpty() } }
        val b = breakdown.dataBinding<HomeScreenBinding>()
        // In this layout photoList holds the cheaper stops and tripList the dearer ones.
        val cheaper = b.photoList.adapter as InfoListAdapter
        val dearer = b.tripList.adapter as InfoListAdapter
        // Florence, with the journey there over its two days, costs more a day than Rome: one stop in each list.
        assertEquals(listOf("Per day* in Florence, Italy"), dearer.items.map { it.subtitle })
        assertEquals(listOf("Per day* in Rome, Italy"), cheaper.items.map { it.subtitle })
        // Selecting the cheaper list's only row, Rome, opens that stop's estimate.
        cheaper.onItemSelected.invoke(cheaper.items.single())

        val place = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? PlaceCostEstimateFragment }
        val p = place.dataBinding<FragmentPlaceCostEstimatesBinding>()
        waitFor { p.totalTxt.text.toString().takeIf { it.isNotEmpty() } }
        // Rome's 3 days and the month of the trip's start.
        assertEquals("3 days in Rome in May", p.totalTxt.text.toString())
        val rows = p.recycler.adapter as InfoListAdapter
        // A single place is estimated without its visa and travel there.
        assertEquals(setOf("Accommodation", "Eating out", "Groceries", "Activities", "Drinks"), rows.items.map { it.subtitle }.toSet())
    }

    @Test
    fun aSignedInTravellerSharesTheTripWithItsStopDates() {
        // Sharing needs a signed-in traveller (the share key is made from the user's id).
        runBlocking { graph.photoRepository.get().signIn("e30." + android.util.Base64.encodeToString("""{"sub":"u1","name":"Ada"}""".toByteArray(), android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP) + ".sig") }
        val (activity, sheet) = start()
        // The trip page's skipButton opens the share dialog.
        openTrip(activity).binding.skipButton.performClick()
        val dialog = waitFor { sheet.childFragmentManager.fragments.filterIsInstance<ShareTripDialog>().firstOrNull() }
        idle()
        val b = dialog.dataBinding<FilterOptionsBinding>()
        assertEquals("Share Italy", b.toolbar.title)
        // Ticking firstCheckBox shares the stop dates, which appears as shareDates true in the
        // stored document.
        b.firstCheckBox.isChecked = true
        b.applyButton.performClick()
        idle()
        // The key read back from the view model is the one that both the shared link and the
        // stored document use.
        val key = ViewModelProvider(activity)[TripViewModel::class.java].getTripKey()!!
        // The share starts a chooser whose EXTRA_INTENT is the actual share intent, carrying the
        // link in EXTRA_TEXT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://trips.example/map?trip=$key", share.getStringExtra(Intent.EXTRA_TEXT))
        // The shared trip (Firestore shared/<key>): each stop runs from the end of the previous one.
        val shared = waitFor { runBlocking { graph.photoRepository.get().getSharedTrip(key) } }
        // Signing out comes before the assertions, so it still happens when one of them fails.
        FirebaseAuth.getInstance().signOut()
        assertEquals(true, shared["shareDates"])
        @Suppress("UNCHECKED_CAST") val stops = shared["stops"] as List<Map<String, Any?>>
        // take(12) keeps the leading 12 characters of each stored date's text, its month, day and
        // year; each stop starts on the day the previous one ends.
        assertEquals(listOf("May 10, 2031", "May 13, 2031"), stops.map { it["startDate"].toString().take(12) })
        assertEquals(listOf("May 13, 2031", "May 15, 2031"), stops.map { it["endDate"].toString().take(12) })
    }

    @Test
    fun remindersAcceptOnlyANumberOfDays() {
        val (activity, sheet) = start()
        openTrip(activity).binding.endButton.performClick()
        val dialog = waitFor { sheet.childFragmentManager.fragments.filterIsInstance<TripRemindersDialog>().firstOrNull() }
        idle()
        // The same preferences file the dialog writes its choice to.
        val prefs = activity.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        // 7 is the number of days the dropdown shows before any choice.
        assertEquals("7", dialog.binding.dropdown.text.toString())
        dialog.binding.dropdown.setText("soon")
        dialog.binding.submitButton.performClick()
        idle()
        // soon is not a number, so the dialog stays open and no preference is written.
        assertTrue(dialog.isAdded)
        assertFalse(prefs.contains("activeTripReminderDays"))

        dialog.binding.dropdown.setText("14")
        dialog.binding.submitButton.performClick()
        idle()
        // The default of 0 would be returned if nothing had been saved.
        assertEquals(14, prefs.getInt("activeTripReminderDays", 0))
        assertEquals("Preference saved!", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theStayCardOfTheOtherOverviewOffersTheCitysHotelsAndMarksTheStayBooked() {
        val (activity, sheet) = start()
        // Remote config picks the stop overview's variant; variant 1 (fragment_stop_overview_a) holds the stay card.
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf<String, Any>("stop_overview_variants" to 1L))
        // Defaults are applied asynchronously, so the variant is awaited until it reads back as 1.
        waitFor { config.getLong("stop_overview_variants").takeIf { it == 1L } }
        // The app's XML defaults are restored in finally, so the usual variant is back even if
        // opening the stop throws.
        val stop = try { openSecondStop(activity, france()) } finally { config.setDefaultsAsync(R.xml.remote_config_defaults) }
        // The stay card is ready once it has a partner and its action button is visible.
        val card = waitFor { stop.allChildren().filterIsInstance<MiniAccommodationFragment>().firstOrNull()?.takeIf { it.binding.mPartner != null && it.binding.actionButton.visibility == View.VISIBLE } }
        assertEquals("Paris", card.binding.mLabel)
        assertTrue(card.binding.mPartner!!.url!!.contains("ss=Paris&"))
        assertTrue(card.binding.mPartner!!.url!!.contains("checkin=2031-05-13&checkout=2031-05-15"))
        // mEnabledFlag stays false until the stay is marked booked.
        assertEquals(false, card.binding.mEnabledFlag)

        // "Booked" opens the accommodation todo's details; saved, the todo is complete and the card shows it.
        card.binding.actionButton.performClick()
        val dialog = waitFor { sheet.childFragmentManager.fragments.filterIsInstance<EditTodoDialog>().firstOrNull() }
        idle()
        assertEquals("Add accommodation details", dialog.binding.toolbar.title)
        dialog.binding.saveButton.performClick()
        // Saving the dialog turns the card's flag to true; takeIf yields null until it does.
        waitFor { card.binding.mEnabledFlag?.takeIf { it } }
        assertEquals(true, runBlocking { graph.esimDao.get().getByStopId(2L) }.single { it.title == Todo.ACCOMMODATION }.complete)
    }

    // ---- A trip under way: the active trip screen's cards (nav_active_trip, opened by the sheet at the start) ----

    /** Paris 3 nights then Lyon 2, started today (Paris's arrival day), stored before the app starts. */
    private fun startWithTripUnderWay(): ActiveTripFragment {
        // Midnight today in the default time zone, so the trip's first day is today.
        val today = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
        }.time
        runBlocking {
            // Stored through the repository before start(), so the sheet opens on the active trip
            // screen when the app launches.
            graph.firestoreRepository.get().insert(Trip(7, "France", mutableListOf(
                Stop(1, "Paris, France", LatLng(48.86, 2.35), "FR", 3, null, null, null),
                Stop(2, "Lyon, France", LatLng(45.76, 4.84), "FR", 2, null, null, null),
            ), today, true))
        }
        val (_, sheet) = start()
        return waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ActiveTripFragment }
    }

    @Test
    fun todaysCostsShowTheCurrentStopsEstimateAndOpenTheBreakdown() {
        val active = startWithTripUnderWay()
        // The costs card is ready once its binding has an item.
        val costs = waitFor { active.allChildren().filterIsInstance<TodaysCostsFragment>().firstOrNull()?.takeIf { it.dataBinding<FavouriteButtonBinding>().item != null } }
        val b = costs.dataBinding<FavouriteButtonBinding>()
        assertEquals(View.VISIBLE, b.root.visibility)
        assertEquals("Per day* in Paris, France", b.item!!.subtitle)
        assertEquals("$179.10", b.item!!.title)
        b.actionButton.performClick()
        idle()
        // The card's button opens the cost breakdown in the same nav controller as the active trip
        // screen.
        assertEquals(R.id.nav_cost_breakdown_fragment, active.findNavController().currentDestination!!.id)
    }

    @Test
    fun todaysStopShowsTheAttachmentsOfAllItsTodos() {
        val ticket = Attachment("content://tickets/1", "Train ticket", 2_048L)
        val booking = Attachment("content://bookings/2", "Hotel booking", 4_096L)
        runBlocking {
            val todos = graph.esimRepository.get()
            todos.insert(Todo(11, "Book train", false, null, listOf(ticket), 1L, false))
            todos.insert(Todo(12, Todo.ACCOMMODATION, true, "Near the station", listOf(booking), 1L, true))
            todos.insert(Todo(13, "Lyon museum", false, null, listOf(Attachment("x", "y", 1L)), 2L, false))
        }
        val active = startWithTripUnderWay()
        val mini = waitFor { active.allChildren().filterIsInstance<AttachmentsMiniFragment>().firstOrNull()?.takeIf { it.attachmentAdapter.attachments.isNotEmpty() } }
        assertEquals(setOf(ticket, booking), mini.attachmentAdapter.attachments.toSet())
        assertEquals(View.VISIBLE, mini.binding.layout.visibility)
    }

    @Test
    fun todaysStopListsOnlyTheHolidaysDuringItsStay() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        // Days are counted in whole 86,400,000 ms steps from now, so inDays(3) is three days after
        // today.
        fun inDays(n: Int) = day.format(Date(System.currentTimeMillis() + n * 86_400_000L))
        // A fresh install (no last update stored) refreshes the countries' holidays from Firestore at the start.
        runBlocking { graph.countryRepository.get().addCountriesIfNeeded() }
        val doc = FirebaseFirestore.getInstance().collection("misc").document("holidays")
        // Four French holidays around the stay: the day before, the arrival day, the departure day
        // three nights later, and the day after.
        doc.set(HolidayResponse(listOf(
            CountryHoliday("FR", listOf(
                Holiday(true, inDays(-1), "Day before", "Day before"),
                Holiday(true, inDays(0), "Arrival feast", "Arrival feast"),
                Holiday(true, inDays(3), "Departure feast", "Departure feast"),
                Holiday(true, inDays(4), "Day after", "Day after"),
            )))))
        val active = startWithTripUnderWay()
        val holidays = waitFor { active.allChildren().filterIsInstance<MiniHolidaysFragment>().firstOrNull()?.takeIf { (it.binding.holidayCount ?: 0) > 0 } }
        val rows = (holidays.binding.holidaysRecycler.adapter as InfoListAdapter).items
        // The document is deleted once the rows have been read, so it does not stay in the store.
        doc.delete()
        // From the arrival day to the departure day (three nights later), both included.
        assertEquals(listOf("Arrival feast", "Departure feast"), rows.map { it.title })
        assertEquals("France", holidays.binding.holidayCountry)
    }

    @Test
    fun theTripAndStopPagesShowTheirToolbarActionsAndEachWorks() {
        val (activity, sheet) = start()
        // The toolbar belongs to MapsFragment in the main host, and the sheet's current page
        // decides its items.
        val maps = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as MapsFragment
        val menu = maps.binding!!.toolbar.menu
        // Compares every item title in order, so an extra or missing action fails.
        fun shows(vararg titles: String) = waitFor { (0 until menu.size()).map { menu.getItem(it).title.toString() }.takeIf { it == titles.toList() } }
        // tap triggers a menu item and waits until the sheet's destination is the expected page;
        // page returns null for any other fragment.
        fun <T> tap(id: Int, page: (Fragment?) -> T?): T { menu.performIdentifierAction(id, 0); return waitFor { page(sheet.childFragmentManager.primaryNavigationFragment) } }

        // The stop page edits its stop.
        openSecondStop(activity)
        shows("Edit stop")
        // The stop page's edit action opens the stop editor on the second stop, index 1.
        assertEquals(1, tap(R.id.edit_stop) { it as? EditStopFragment }.stopIndex)
        // popBackStack with inclusive false returns to the trip page and keeps it on the stack.
        sheet.navController.popBackStack(R.id.nav_view_plan_fragment, false)

        // The trip page: its stops list and calendar, each with the way to the other.
        shows("Calendar", "Stops", "Edit", "Edit on map", "Delete trip")
        tap(R.id.stops_list) { it as? AllStopsFragment }
        // The stops list offers only Calendar and the calendar offers only Stops, each pointing to
        // the other.
        shows("Calendar")
        tap(R.id.calendar) { it as? AllStopsCalendarFragment }
        shows("Stops")
        sheet.navController.popBackStack(R.id.nav_view_plan_fragment, false)

        // Edit opens the trip's details, whose delete, confirmed, removes the trip.
        shows("Calendar", "Stops", "Edit", "Edit on map", "Delete trip")
        tap(R.id.edit) { it as? EditPlanDetailsFragment }
        shows("Delete")
        menu.performIdentifierAction(R.id.delete, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The delete is done once getTripById(7) returns null; the lambda yields true only then.
        waitFor { true.takeIf { runBlocking { graph.firestoreRepository.get().getTripById(7) } == null } }
    }

    @Test
    fun theCostBreakdownGivesEveryStopWithDaysItsCostPerDay() {
        val (activity, sheet) = start()
        // London has 0 days, so it should get no cost row.
        openTrip(activity, Trip(7, "Europe", mutableListOf(
            Stop(1, "London, UK", LatLng(51.5074, -0.1278), "GB", 0, null, null, null),
            Stop(2, "Paris, France", LatLng(48.8566, 2.3522), "FR", 4, null, null, null),
            Stop(3, "Madrid, Spain", LatLng(40.4168, -3.7038), "ES", 3, null, null, null),
        ), date("2031-05-10"), false))
        sheet.navController.navigate(R.id.nav_cost_breakdown_fragment)
        val b = waitFor { (sheet.childFragmentManager.primaryNavigationFragment as? CostBreakdownFragment)?.takeIf { it.dataBinding<HomeScreenBinding>().errorText.text.isNotEmpty() } }.dataBinding<HomeScreenBinding>()
        val rows = (b.photoList.adapter as InfoListAdapter).items + (b.tripList.adapter as InfoListAdapter).items
        // Only stops with days get a row, so London is left out.
        assertEquals(setOf("Per day* in Paris, France", "Per day* in Madrid, Spain"), rows.map { it.subtitle }.toSet())
        // Each stop is priced by its own country's cost of living.
        assertEquals(rows.toString(), 2, rows.map { it.title }.distinct().size)
        // Keeps digits and dots, so text such as $1,234.50 becomes 1234.5.
        fun amount(text: String?) = text!!.filter { it.isDigit() || it == '.' }.toDouble()
        // A stop's figure per day, times its days, is its total.
        for (row in rows) {
            val days = if (row.subtitle!!.contains("Paris")) 4 else 3
            // The delta equals the day count, so the total may differ from per-day × days by up to
            // 1 per day from rounding: per day 50.25 with 4 days must total within 4 of 201.
            assertEquals(amount(row.text), amount(row.title) * days, days.toDouble())
        }
    }

    @Test
    fun theStopPageListsItsCountrysDiseasesByName() {
        // The countries are added before start, so the country data the disease list reads is
        // there.
        runBlocking { graph.countryRepository.get().addCountriesIfNeeded() }
        val (activity, _) = start()
        val stop = openSecondStop(activity, france())
        val list = waitFor { stop.allChildren().filterIsInstance<CountryDiseaseFragment>().firstOrNull()?.binding?.countryList?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Each row is read by measuring and laying out the list until its holder is bound, then
        // taking its main text.
        val names = (0 until list.adapter!!.itemCount).map { i ->
            waitFor {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
                list.layout(0, 0, 1080, list.measuredHeight)
                list.findViewHolderForAdapterPosition(i) as? MiniInfoListAdapter.MiniInfoViewHolder
            }.binding.mainInfoTxt.text.toString()
        }
        // The diseases are listed by name in alphabetical order.
        assertEquals(listOf("Lyme disease", "Tick-borne encephalitis"), names)
    }
}
