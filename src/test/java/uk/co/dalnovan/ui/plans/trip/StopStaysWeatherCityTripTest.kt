package uk.co.dalnovan.ui.plans.trip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.PicassoProvider
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.dalnovan.R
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
import webservices.WebServicesServer

/**
 * Trip screens of the map's sheet, reached from MainActivity as the app reaches them: a stop's
 * hotels list (stop screen's overview), the trip's weather breakdown (from the weather card of the
 * trip's details) and the city trip planner (nav_plan_city_trip).
 */
@RunWith(RobolectricTestRunner::class)
class StopStaysWeatherCityTripTest {
    private lateinit var webServices: WebServicesServer

    @Before
    fun startServices() {
        webServices = WebServicesServer.start(0)
        System.setProperty("webservices.url", webServices.url())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopServices() {
        webServices.stop()
        System.clearProperty("webservices.url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun <T> waitFor(get: () -> T?): T {
        repeat(100) {
            idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        return get()!!
    }

    private fun Fragment.allChildren(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }

    private fun start(): Pair<MainActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val sheet = mainHost.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.sheet_frag_host) as NavHostFragment
        return activity to sheet
    }

    private fun date(text: String) = SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(text)!!

    private fun hotel(id: String, title: String, rating: Double?) = mapOf(
        "id" to id, "title" to title, "latLng" to listOf(48.86, 2.35), "type" to "hotel",
        "totalRatings" to 120, "distanceFromCenter" to 800, "rating" to rating,
    )

    private val parisHotels = listOf(hotel("a", "Hotel Lutece", 4.1), hotel("b", "Le Marais Inn", null), hotel("c", "Hotel Seine", 4.6))

    /** Opens Paris's stop screen (3 nights from 1 June 2031) and waits for its stays section to fill. */
    private fun openParisStays(cityDoc: Map<String, Any>, style: TravelStyle? = null): Pair<MainActivity, MiniAccommodationsFragment> {
        FirebaseFirestore.getInstance().collection("cities").document("1").set(
            mapOf("name" to "Paris", "landmarks" to emptyList<Any>(), "country" to "FR") + cityDoc)
        val (activity, sheet) = start()
        style?.let { ViewModelProvider(activity)[TripCostViewModel::class.java].saveTravelStyle(it) }
        val paris = Stop(2, "Paris, France", LatLng(48.8566, 2.3522), "FR", 3, 1, null, null)
        val trip = Trip(7, "Paris", mutableListOf(paris), date("2031-06-01"), false)
        ViewModelProvider(activity)[TripViewModel::class.java].activeTrip.value = trip
        ViewModelProvider(activity)[StopViewModel::class.java].setSelectedStopById(trip, 2)
        sheet.navController.navigate(R.id.nav_view_stop_fragment)

        return activity to waitFor {
            sheet.allChildren().filterIsInstance<MiniAccommodationsFragment>().firstOrNull()
                ?.takeIf { it.adapter.itemCount > 0 }
        }
    }

    private fun titles(stays: MiniAccommodationsFragment) = stays.adapter.items.map { (it as Accommodation).title }

    @Test
    fun aStopsScreenListsItsCitysHotelsBestRatedFirst() {
        val (activity, stays) = openParisStays(mapOf("hotels" to parisHotels))
        assertEquals("Hotels in Paris", stays.binding.title.text.toString())
        assertEquals(View.VISIBLE, stays.binding.root.visibility)
        assertEquals(listOf("Hotel Seine", "Hotel Lutece", "Le Marais Inn"), titles(stays))

        // "View all" opens the city's hotel search for the stop's three nights.
        stays.binding.actionButton.performClick()
        val search = shadowOf(activity).nextStartedActivity.data.toString()
        assertEquals(true, search.contains("ss=Paris&"))
        assertEquals(true, search.contains("checkin=2031-06-01&checkout=2031-06-04"))
    }

    @Test
    fun aBackpackerSeesTheCitysHostels() {
        val hostels = listOf(hotel("h", "Generator Paris", 4.0))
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
            sheet.allChildren().filterIsInstance<TripMiniWeatherFragment>().firstOrNull()?.view
                ?.takeIf { it.visibility == View.VISIBLE }
        }
        card.findViewById<View>(R.id.see_breakdown_btn)!!.performClick()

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
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("placeId", 0).putExtra("requestId", "fromSearch"))
        waitFor { trips.activeTrip.value?.stops?.takeIf { it.size == 1 } }
        planner.binding.endInput.performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("placeId", 1).putExtra("requestId", "toSearch"))
        waitFor { trips.activeTrip.value?.stops?.takeIf { it.size == 2 } }
        trips.setStartDate(date("2031-05-10"))
        idle()
        assertEquals("Paris", planner.binding.endInput.text.toString())

        // Confirm (toolbar tick) saves it.
        val mainHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (mainHost.childFragmentManager.primaryNavigationFragment as MapsFragment).endMapActionMode(true)
        val id = trips.activeTrip.value!!.id
        val saved = waitFor { runBlocking { trips.tripRepo.getTripById(id) } }
        assertEquals(listOf("London", "Paris"), saved.stops.map { it.getCityName() })
        assertEquals(listOf(0, 7), saved.stops.map { it.days })
        assertEquals(date("2031-05-10"), saved.startDate)
    }
}
