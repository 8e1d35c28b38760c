package uk.co.dalnovan.ui.search

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.event.EventRequest
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.ChipGroup
import uk.co.dalnovan.ui.event.EventFilterDialogFragment
import uk.co.dalnovan.ui.miratro.product.MiraTroFragment
import app.databinding.ThingsToDoDetailBinding
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.flight.FlightViewModel
import uk.co.dalnovan.ui.flight.MiniGettingHereFragment
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import uk.co.dalnovan.settle
import uk.co.dalnovan.ExplorerApplication
import uk.co.dalnovan.R
import uk.co.dalnovan.startedSheet
import uk.co.dalnovan.ui.browse.BrowseActivity
import uk.co.dalnovan.ui.event.EventActivity
import uk.co.dalnovan.ui.flight.FlightActivity
import uk.co.dalnovan.ui.miratro.ThingsToDoActivity
import uk.co.dalnovan.ui.search.SearchViewModel.SearchState
import android.app.Activity
import app.utils.plusDays
import java.text.SimpleDateFormat
import uk.co.dalnovan.ui.flight.list.FlightFilterDialogFragment
import uk.co.dalnovan.ui.flight.list.FlightsListFragment
import uk.co.dalnovan.ui.flight.product.FlightProductFragment
import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment
import uk.co.dalnovan.ui.miratro.list.ThingsToDoFilterDialog
import org.junit.Rule
import uk.co.dalnovan.WebServicesRule

/**
 * The search part's screens, each opened with the intent the app starts it with, on the app's own
 * graph and the web-services replacement (data.json).
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {
    @get:Rule
    val services = WebServicesRule()
    private val app get() = ApplicationProvider.getApplicationContext<ExplorerApplication>()

    /** Lets the main looper's clock and the network threads run until [done] or 15 s. */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun Activity.rows(id: Int) = findViewById<RecyclerView?>(id)?.adapter?.itemCount ?: 0

    /** The search screen as the map opens it with its title as place name: the text is searched at once. */
    private fun search(text: String): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java,
            Intent(app, SearchActivity::class.java).putExtra("placeName", text)).setup().get()
        settle({ activity.getSearchViewModel().searchState.value.let { it == SearchState.LOADED || it == SearchState.EMPTY } }, 15_000)
        return activity
    }

    @Test
    fun aSearchTextListsPlacesAndEvents() {
        val activity = search("Paris")
        assertEquals(SearchState.LOADED, activity.getSearchViewModel().searchState.value)
        assertTrue(activity.binding.placesRecycler.count() > 0)
        // data.json: Paris Jazz Night and Paris Saint-Germain v Lyon.
        assertEquals(2, activity.binding.linksRecycler.count())
    }

    @Test
    fun aSearchTextThatFindsNothingListsNothing() {
        val activity = search("qxzqxz")
        assertEquals(SearchState.EMPTY, activity.getSearchViewModel().searchState.value)
        assertEquals(0, activity.binding.placesRecycler.count())
    }

    /** The flights screen as the search's flights button opens it, from where the user is (London) to Reykjavik. */
    private fun flightsToReykjavik(): Pair<SearchActivity, FlightActivity> {
        // Where the user is (London), as the location updates set it; the search flies from there.
        val locationRepo = (app.generatedComponent() as AppComponent).discoveryRepository.get()
        locationRepo.updateLocation(android.location.Location("test").apply { latitude = 51.5072; longitude = -0.1276 }, null)
        // Paris is under 350 km from London, too near for a flight search; Reykjavik is not.
        val search = search("Reykjavik")
        settle({ search.binding.flightsRecycler.count() > 0 }, 15_000)
        search.binding.flightsButton.performClick()
        val started = shadowOf(search).nextStartedActivity
        val flights = Robolectric.buildActivity(FlightActivity::class.java, started).setup().get()
        settle({ flights.rows(R.id.flights_recycler) > 0 }, 15_000)
        return search to flights
    }

    private fun FlightActivity.screens() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager

    @Test
    fun flightsFromWhereYouAreToTheSearchedPlaceOpenInTheFlightsScreen() {
        val (search, flights) = flightsToReykjavik()
        // data.json: one London-Reykjavik flight a day, searched over the next 14 days; the screen lists the first day's.
        val found = search.getSearchViewModel().flightResults.value!!
        assertTrue(found.size > 1 && found.all { it.cityTo == "Reykjavik" })
        assertEquals(1, flights.rows(R.id.flights_recycler))
    }

    @Test
    fun theFlightsListsDayAfterButtonListsThatDaysFlight() {
        val (_, flights) = flightsToReykjavik()
        val list = flights.screens().primaryNavigationFragment as FlightsListFragment
        val day = list.viewModel.dateLiveData.value!!
        // data.json flies every day: the button offers the next day's fare; tapped, the list moves to that day.
        assertEquals(View.VISIBLE, list.binding.flyAfterContainer.visibility)
        assertTrue(list.binding.flyAfterPriceTxt.text.startsWith("From "))
        list.binding.flyAfterContainer.performClick()
        val nextDay = SimpleDateFormat("EEE dd MMM").format(day.plusDays(1))
        settle({ list.binding.toolbar.subtitle == nextDay }, 15_000)
        assertEquals(nextDay, list.binding.toolbar.subtitle)
        assertEquals("London to Reykjavik", list.binding.toolbar.title)
        assertEquals(1, flights.rows(R.id.flights_recycler))
    }

    @Test
    fun theFlightsFilterDialogDropsFlightsOutsideTheDepartureHours() {
        val (_, flights) = flightsToReykjavik()
        val list = flights.screens().primaryNavigationFragment as FlightsListFragment
        list.binding.toolbar.menu.performIdentifierAction(R.id.filter, 0)
        settle({ flights.screens().fragments.any { it is FlightFilterDialogFragment && it.isResumed } }, 15_000)
        val dialog = flights.screens().fragments.filterIsInstance<FlightFilterDialogFragment>().first()
        // Departing before noon only: the day's 12:40 Icelandair flight is left out.
        dialog.binding.departRangeSlider.values = listOf(0f, 12f)
        assertEquals("Departure: 00:00 - 12:00", dialog.binding.departTxt.text.toString())
        dialog.binding.applyBtn.performClick()
        settle({ flights.rows(R.id.flights_recycler) == 0 }, 15_000)
        assertEquals(0, flights.rows(R.id.flights_recycler))
        assertEquals(View.VISIBLE, list.binding.errorTxt.visibility)
        assertTrue(list.filterController!!.isVisible)
    }

    @Test
    fun aFlightTappedInTheListOpensItsProductPage() {
        val (_, flights) = flightsToReykjavik()
        val recycler = flights.findViewById<RecyclerView>(R.id.flights_recycler)!!
        settle({ recycler.findViewHolderForAdapterPosition(0) != null }, 15_000)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle({ (flights.screens().primaryNavigationFragment as? FlightProductFragment)?.binding?.toolbar?.title != null }, 15_000)
        val page = flights.screens().primaryNavigationFragment as FlightProductFragment
        val flight = page.binding.flight!!
        assertEquals("London to Reykjavik (${flight.departureDate})", page.binding.toolbar.title)
        assertTrue(page.binding.titleText.text.startsWith("This flight is provided by Icelandair."))
        assertEquals(flight.route.size, page.binding.itemList.adapter!!.itemCount)
        // Book opens the flight's booking link.
        page.binding.button.performClick()
        assertEquals(flight.deep_link, shadowOf(flights).nextStartedActivity.data.toString())
    }

    @Test
    fun theGettingHereCardOfAStopFarFromTheLastGetsThatDaysFlight() {
        // The card sits in the stop screen, opened on the map's sheet for the trip's selected stop.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val sheet = startedSheet(activity)
        // Reykjavik after London, a week from now: about 1,900 km, a flight and no train.
        val london = Stop(1, "London, United Kingdom", LatLng(51.5072, -0.1276), "GB", 2, null, null, null)
        val reykjavik = Stop(2, "Reykjavik, Iceland", LatLng(64.1466, -21.9426), "IS", 3, null, null, null)
        val trip = Trip(9, "Iceland", mutableListOf(london, reykjavik), Date(System.currentTimeMillis() + 5 * 86_400_000L), false)
        ViewModelProvider(activity)[TripViewModel::class.java].activeTrip.value = trip
        ViewModelProvider(activity)[StopViewModel::class.java].setSelectedStopById(trip, 2)
        sheet.navController.navigate(R.id.nav_view_stop_fragment)
        val flights = ViewModelProvider(activity)[FlightViewModel::class.java]
        settle({ flights.flightLiveData.value != null }, 15_000)
        assertEquals("Reykjavik", flights.flightLiveData.value!!.cityTo)
        val card = sheet.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MiniGettingHereFragment>().first()
        assertEquals("London to Reykjavik", card.requireView().findViewById<TextView>(R.id.title_txt)!!.text.toString())
    }

    @Test
    @Config(qualifiers = "ar-rEG")
    fun theGettingHereCardGetsThatDaysFlightOnAPhoneWritingArabicDigits() = theGettingHereCardOfAStopFarFromTheLastGetsThatDaysFlight()

    @Test
    fun eventsOfACityAreListedAndTheCategoryFilterNarrowsThem() {
        // The city sheet puts its city's request in the events repository, then opens the events screen.
        val eventsRepo = (app.generatedComponent() as AppComponent).ticketRepository.get()
        eventsRepo.searchRequests.value = EventRequest(null, null, "Paris", "FR", null, null, null, "date,name,asc")
        val activity = Robolectric.buildActivity(EventActivity::class.java, Intent(app, EventActivity::class.java)).setup().get()
        settle({ activity.rows(R.id.events_recycler) > 0 }, 15_000)
        // data.json: Paris Jazz Night and Paris Saint-Germain v Lyon.
        assertEquals(2, activity.rows(R.id.events_recycler))

        // The toolbar's filter item opens the category dialog; Music, then apply.
        val toolbar: Toolbar = activity.findViewById(R.id.toolbar)!!
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        settle({ activity.dialogFragment() != null }, 15_000)
        val dialog = activity.dialogFragment()!!
        (dialog.binding.categoryChips as ChipGroup).check(0)
        dialog.binding.applyButton.performClick()
        settle({ activity.rows(R.id.events_recycler) == 1 }, 15_000)
        assertEquals(1, activity.rows(R.id.events_recycler))
    }

    @Test
    fun theSearchedTextsEventsViewAllListsEventsTitledWithTheText() {
        // The search screen's events button opens the events screen with the typed text and no city.
        val search = search("Paris")
        search.binding.linksButton.performClick()
        val activity = Robolectric.buildActivity(EventActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        settle({ activity.rows(R.id.events_recycler) > 0 }, 15_000)
        assertTrue(activity.rows(R.id.events_recycler) > 0)
        assertEquals("'Paris' events", activity.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        // Only events matching the text (data.json: London's and Tokyo's left out).
        val events = (activity.findViewById<RecyclerView>(R.id.events_recycler)!!.adapter as ui.event.inject.EventListAdapter).snapshot().items
        assertTrue(events.map { (it as app.events.coroutines.PlaceItem).name }.toString(), events.all { (it as app.events.coroutines.PlaceItem).name.contains("Paris") })
    }

    @Test
    fun eventsThatCannotBeLoadedShowTheErrorText() {
        // The services answer nothing (a closed port): the paged load ends in an error.
        System.setProperty("webservices.url", "http://127.0.0.1:9/")
        val eventsRepo = (app.generatedComponent() as AppComponent).ticketRepository.get()
        eventsRepo.searchRequests.value = EventRequest(null, null, "Paris", "FR", null, null, null, "date,name,asc")
        val activity = Robolectric.buildActivity(EventActivity::class.java, Intent(app, EventActivity::class.java)).setup().get()
        settle({ activity.findViewById<View?>(R.id.error_txt)?.visibility == View.VISIBLE }, 15_000)
        assertEquals(View.VISIBLE, activity.findViewById<View?>(R.id.error_txt)?.visibility)
        assertEquals(0, activity.rows(R.id.events_recycler))
    }

    private fun EventActivity.dialogFragment() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<EventFilterDialogFragment>().firstOrNull()?.takeIf { it.isResumed }

    @Test
    fun thingsToDoOfACityAreListedAndAProductOpens() {
        val list = Robolectric.buildActivity(ThingsToDoActivity::class.java,
            Intent(app, ThingsToDoActivity::class.java).putExtra("searchTerm", "London")).setup().get()
        settle({ list.rows(R.id.things_to_do_recycler) > 0 }, 15_000)
        assertTrue(list.rows(R.id.things_to_do_recycler) > 0)
        assertEquals(View.GONE, list.findViewById<View>(R.id.no_results_txt)!!.visibility)

        // A product as the search screen opens it (its code and from-price).
        val product = Robolectric.buildActivity(ThingsToDoActivity::class.java,
            Intent(app, ThingsToDoActivity::class.java).putExtra("productId", "5010SIC").putExtra("priceFrom", 39.0)).setup().get()
        settle({ product.findViewById<View?>(R.id.book_btn)?.isShown == true }, 15_000)
        assertEquals(View.VISIBLE, product.findViewById<View?>(R.id.book_btn)?.visibility)
        val page = (product.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<MiraTroFragment>().first()
        assertEquals("Tower of London Tour", (page.binding as ThingsToDoDetailBinding).collapsingToolbar.title)
        assertTrue(page.binding.ratingCountText.text.startsWith("From "))
    }

    private fun ThingsToDoActivity.screens() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager

    @Test
    fun thingsToDoOfATextThatMatchesNothingSayNoResults() {
        val list = Robolectric.buildActivity(ThingsToDoActivity::class.java,
            Intent(app, ThingsToDoActivity::class.java).putExtra("searchTerm", "qxzqxz")).setup().get()
        settle({ list.findViewById<View>(R.id.no_results_txt)!!.visibility == View.VISIBLE }, 15_000)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.no_results_txt)!!.visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.error_txt)!!.visibility)
        assertEquals(0, list.rows(R.id.things_to_do_recycler))
    }

    @Test
    fun theThingsToDoFilterCapsThePriceOfACitysProducts() {
        // The city sheet's things-to-do "view all" opens the list with the city's destination (London: 737).
        val list = Robolectric.buildActivity(ThingsToDoActivity::class.java,
            Intent(app, ThingsToDoActivity::class.java).putExtra("destinationId", "737")).setup().get()
        settle({ list.rows(R.id.things_to_do_recycler) > 0 }, 15_000)
        // data.json: Tower of London Tour (from 39) and Thames River Cruise (from 22).
        assertEquals(2, list.rows(R.id.things_to_do_recycler))
        list.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.sort_filter_action_view, 0)
        settle({ list.screens().fragments.any { it is ThingsToDoFilterDialog && it.isResumed } }, 15_000)
        val dialog = list.screens().fragments.filterIsInstance<ThingsToDoFilterDialog>().first()
        assertEquals("0 - 500+", dialog.binding.priceRangeTxt.text.toString())
        dialog.binding.priceRangeSlider.values = listOf(0f, 30f)
        assertEquals("0 - 30", dialog.binding.priceRangeTxt.text.toString())
        dialog.binding.applyBtn.performClick()
        settle({ list.rows(R.id.things_to_do_recycler) == 1 }, 15_000)
        assertEquals(1, list.rows(R.id.things_to_do_recycler))
        assertTrue((list.screens().primaryNavigationFragment as ListOfThingsToDoFragment).isFiltered)
    }

    @Test
    fun browsingNearbyListsThePlacesAroundAPoint() {
        val activity = Robolectric.buildActivity(BrowseActivity::class.java,
            Intent(app, BrowseActivity::class.java).putExtra("BrowseType", 7).putExtra("NearbyLatLng", "51.508|-0.1281")).setup().get()
        settle({ activity.rows(R.id.recycler_view) > 0 }, 15_000)
        // data.json: Big Ben, the British Museum and the Tower of London.
        assertEquals(3, activity.rows(R.id.recycler_view))
    }
}
