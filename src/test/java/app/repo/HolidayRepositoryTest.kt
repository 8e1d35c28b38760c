/*
 * Tests the holiday refresh in three ways. The first calls HolidayRepository directly, with the
 * country repository and preferences taken from the application's component. The second starts
 * MainActivity against a local web services server and checks that a recent update time blocks a
 * second fetch. The third launches the app and waits until every country in the server's holidays
 * document has its list stored. The key lastHolidayUpdate both marks that a refresh stored
 * something and holds back the next fetch.
 */
package app.repo

import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.map.tasks.freshHolidaysCoroutine
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.dalnovan.ExplorerApplication
import uk.co.dalnovan.StartHost
import uk.co.dalnovan.settle
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.map.MapViewModel
import webservices.WebServicesServer
import uk.co.dalnovan.model.holiday.CountryHoliday
import uk.co.dalnovan.model.holiday.Holiday
import uk.co.dalnovan.model.holiday.HolidayResponse

/** The holidays document goes into the stored countries' rows, through the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class HolidayRepositoryTest {
    @Test
    fun holidaysOfStoredCountriesAreWrittenToTheirRows() = runBlocking {
        // The repositories come from the application's own component, not built here, so the test
        // uses the same wiring the app does.
        val graph = (RuntimeEnvironment.getApplication() as ExplorerApplication).generatedComponent() as AppComponent
        val countries = graph.countryRepository.get()
        val prefs = graph.preferences.get()
        val doc = FirebaseFirestore.getInstance().collection("misc").document("holidays")
        // The document names GB, which the app stores, and XX, which it does not, to show that
        // entries for unknown countries are skipped.
        doc.set(HolidayResponse(listOf(
            CountryHoliday("GB", listOf(Holiday(true, "2026-12-25", "Christmas Day", "Christmas Day"))),
            CountryHoliday("XX", listOf(Holiday(true, "2026-01-01", "New Year", "New Year")))
        ))).await()
        try {
            // No country stored yet: nothing took its holidays, so no update time is kept and the next start tries again.
            HolidayRepository(FirebaseFirestore.getInstance(), countries.dao, prefs).refreshHolidays()
            assertTrue(!prefs.contains("lastHolidayUpdate"))
            // Only once the countries are added can the second refresh find GB and write its
            // holidays.
            countries.addCountriesIfNeeded()
            HolidayRepository(FirebaseFirestore.getInstance(), countries.dao, prefs).refreshHolidays()
        } finally {
            // The document is deleted in finally, so a failed assertion still leaves it removed
            // for later tests.
            doc.delete().await()
        }

        // single() also asserts that exactly one holiday was stored for GB.
        val gb = countries.dao.getByCode("GB")!!.holidays!!.single()
        assertEquals("Christmas Day", gb.toListInfoItem().title)
        // The label is the weekday name of the holiday's date rather than the date itself.
        assertEquals("Friday", gb.toListInfoItem().label)
        // A country without an entry keeps its column; one not stored (XX) is skipped.
        assertNull(countries.dao.getByCode("FR")!!.holidays)
        assertNull(countries.dao.getByCode("XX"))
        // After a refresh that stored holidays, a positive update time is kept.
        assertTrue(prefs.getLong("lastHolidayUpdate", 0L) > 0L)
    }

    @Test
    fun theFirstStartRefreshesHolidaysThenNotAgainWithinTheMonth() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        StartHost.startProviders(app)
        // The server's url goes into the webservices.url system property; finally clears it and
        // stops the server.
        val server = WebServicesServer.start(0)
        System.setProperty("webservices.url", server.url())
        val doc = FirebaseFirestore.getInstance().collection("misc").document("holidays")
        try {
            doc.set(HolidayResponse(listOf(
                CountryHoliday("GB", listOf(Holiday(true, "2026-12-25", "Christmas Day", "Christmas Day")))))).await()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The view model is scoped to the activity, so it gives access to the repositories and
            // preferences the started activity uses.
            val model = ViewModelProvider(activity)[MapViewModel::class.java]

            // No stored update time (a fresh install): the start fetches the holidays.
            settle({ model.preferences.contains("lastHolidayUpdate") })
            // After the start, GB holds the document's single holiday.
            assertEquals(1, model.countryRepository.dao.getByCode("GB")!!.holidays!!.size)

            // Updated just now: a changed document is not fetched again.
            doc.set(HolidayResponse(listOf(CountryHoliday("GB", listOf(
                Holiday(true, "2026-12-25", "Christmas Day", "Christmas Day"), Holiday(true, "2026-12-26", "Boxing Day", "Boxing Day")))))).await()
            // The refresh is called directly after the document gains a second holiday; the size
            // stays 1 because the stored update time is recent.
            freshHolidaysCoroutine(model)
            assertEquals(1, model.countryRepository.dao.getByCode("GB")!!.holidays!!.size)
        } finally {
            doc.delete().await()
            System.clearProperty("webservices.url")
            server.stop()
        }
    }

    @Test
    fun aFreshStartStoresTheHolidaysOfEveryCountryInTheDocument() {
        val app = RuntimeEnvironment.getApplication()
        StartHost.startProviders(app)
        val server = WebServicesServer.start(0)
        System.setProperty("webservices.url", server.url())
        // The server's holidays document (the Firestore replacement's data), put back should an earlier test have removed it.
        val data = JsonParser.parseReader(javaClass.getResourceAsStream("/firestore/data.json")!!.reader()).asJsonObject["misc/holidays"]
        // The holidays list is read from the misc/holidays entry of the bundled JSON resource.
        val holidays = Gson().fromJson(data, HolidayResponse::class.java).holidays
        // The list is written back blocking, before the activity starts, so the launch sees the
        // full document.
        runBlocking { FirebaseFirestore.getInstance().collection("misc").document("holidays").set(HolidayResponse(holidays)).await() }
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            // The launch intent makes the activity start as it would from the launcher.
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            val dao = ViewModelProvider(activity)[MapViewModel::class.java].countryRepository.dao
            // A country counts as stored only when its stored list equals the document's list
            // exactly, so a missing or partial write does not count.
            fun stored() = runBlocking { holidays.filter { dao.getByCode(it.countryCode)?.holidays == it.holidays }.map { it.countryCode } }
            // Polling continues until every country in the document matches, with a limit of
            // 6_000.
            settle({ stored().size == holidays.size }, 6_000)
            // stored() filters the document's own list, so the order always matches, and this
            // assertion fails only if some country is missing.
            assertEquals(holidays.map { it.countryCode }, stored())
        } finally {
            System.clearProperty("webservices.url")
            server.stop()
        }
    }
}
