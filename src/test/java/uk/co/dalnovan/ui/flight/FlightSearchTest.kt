package uk.co.dalnovan.ui.flight

import androidx.test.core.app.ApplicationProvider
import api.FlightSearchApi
import app.di.webServiceUrl
import app.repo.FlightRepo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.dalnovan.model.flight.shared.req.FlightRequest
import uk.co.dalnovan.ui.flight.list.FlightFilterDialogFragment
import webservices.WebServicesServer
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The flights of a route and dates, as FlightActivity's view model holds them, through the Kiwi
 * replacement: the list, a filter from the filter dialog, and the cheapest flight of a day.
 */
@RunWith(RobolectricTestRunner::class)
class FlightSearchTest {
    private lateinit var server: WebServicesServer

    @Before
    fun startServer() {
        server = WebServicesServer.start(0)
        System.setProperty("webservices.url", server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty("webservices.url")
        server.stop()
    }

    @Test
    fun aRouteAndDatesGiveFlightsThatTheFilterNarrowsAndTheCheapestOfADay() {
        val api = Retrofit.Builder().baseUrl(webServiceUrl("https://api.tequila.kiwi.com/v2/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()))
            .build().create(FlightSearchApi::class.java)
        val repo = FlightRepo(api, Gson(), ApplicationProvider.getApplicationContext<android.app.Application>().resources)
        val viewModel = FlightViewModel(repo)
        viewModel.flightsLiveData.observeForever { }

        // London to Paris on Friday 12 and Saturday 13 March 2027: two flights a day (data.json).
        val flights = runBlocking { repo.getFlights(FlightRequest("12/03/2027", "13/03/2027", "LON", "PAR", "price"), true) }!!
        repo.flights.value = flights
        assertEquals(listOf(54, 65, 89, 107), flights.map { it.price })
        assertEquals(4, viewModel.flightsLiveData.value!!.size)

        // Departing between 12:00 and 24:00 keeps the 13:40 easyJet flights only.
        repo.filter.value = FlightFilterDialogFragment.FlightFilter("PRICE", null, listOf(12f, 24f), listOf(0f, 24f))
        assertEquals(listOf("U2", "U2"), viewModel.flightsLiveData.value!!.map { it.airlines.first() })

        // The cheapest flight on the Saturday under that filter: the weekend fare, a fifth dearer.
        val saturday = GregorianCalendar(2027, Calendar.MARCH, 13).time
        assertEquals(65, viewModel.findCheapestFlightOn(saturday)!!.price)
    }
}
