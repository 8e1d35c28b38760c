package uk.co.dalnovan.ui.sheet.events

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.TicketMasterApi
import api.ViagogoApi
import app.di.webServiceUrl
import app.event.EventRequest
import app.event.EventsRepo
import java.util.GregorianCalendar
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
import webservices.WebServicesServer

/**
 * The events card's view model with the app's EventsRepo, against the web-services replacement:
 * a week in January 2027.
 */
@RunWith(RobolectricTestRunner::class)
class EventsViewModelTest {
    private lateinit var server: WebServicesServer

    @Before
    fun start() {
        server = WebServicesServer.start(0)
        System.setProperty("webservices.url", server.url())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("webservices.url")
    }

    private inline fun <reified T> api(base: String): T = Retrofit.Builder().baseUrl(webServiceUrl(base))
        .addConverterFactory(GsonConverterFactory.create()).build().create(T::class.java)

    @Test
    fun aWeekWithoutEventsPublishesAnEmptyList() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("events-test", Context.MODE_PRIVATE)
        val viewModel = EventsViewModel(EventsRepo(api<TicketMasterApi>("https://app.ticketmaster.com"), api<ViagogoApi>("https://api.viagogo.net/"), prefs))
        val from = GregorianCalendar(2027, 0, 15).time
        val to = GregorianCalendar(2027, 0, 22).time

        // TicketMaster, then three days of Viagogo are asked; none has an event in Reykjavik, so the
        // card gets an empty list rather than keeping an old one.
        runBlocking { viewModel.getEvents(EventRequest(from, to, "Reykjavik", "IS", null, null, null, "relevance,desc")) }

        assertEquals(emptyList<Any>(), viewModel.events.value)
        // The Viagogo token fetched on the way is kept for the next requests.
        assertEquals("local-client_credentials-read:events", prefs.getString("ViagogoToken", null))
    }

    @Test
    fun aStoredViagogoTokenWithoutALiveExpiryIsReplacedOnTheNextRequest() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("events-test", Context.MODE_PRIVATE)
        // An old install kept the token without its expiry time: it may have run out, so a fresh one is asked.
        prefs.edit().putString("ViagogoToken", "expired-token").commit()
        val repo = EventsRepo(api<TicketMasterApi>("https://app.ticketmaster.com"), api<ViagogoApi>("https://api.viagogo.net/"), prefs)

        runBlocking { repo.getViagogoEvents("Reykjavik", "2027-01-15") }

        assertEquals("local-client_credentials-read:events", prefs.getString("ViagogoToken", null))
    }
}
