/*
 * Robolectric tests of TripCostViewModel over repositories built on an in-memory Room database,
 * shared preferences and the FirebaseFirestore instance. getChartData is checked to give one point
 * per stop, labelled by city and placed in stop order, with the longer stay costing more.
 * getTotalTripCost and getCostSlices are checked to charge a visa only at the first stop in a
 * country that needs one. The visa test writes its rule through Firestore and sets the passport
 * country on the same VisaRepo the view model holds.
 */
package uk.co.dalnovan.ui.plans

import android.content.Context
import androidx.room.Room
import api.ExchangeRatesApi
import app.repo.CityRepo
import app.repo.CountryRepo
import app.repo.MoneyRepo
import app.repo.VisaRepo
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import uk.co.dalnovan.R
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.plans.trip.overview.costs.TripCostViewModel

/** Cost estimates of a trip's stops as TripCostViewModel charts them, with the repositories on Room. */
@RunWith(RobolectricTestRunner::class)
class TripCostTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the repositories query Room on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
    private val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
    private val firestore = FirebaseFirestore.getInstance()
    private val visaRepo = VisaRepo(firestore, db.visaDao(), prefs)
    private val viewModel = TripCostViewModel(
        // The exchange-rate API is never reached on this path.
        MoneyRepo(Retrofit.Builder().baseUrl("http://localhost/").build().create(ExchangeRatesApi::class.java), prefs),
        CountryRepo(db.countryDao(), Gson(), context.resources, firestore, prefs),
        visaRepo,
        CityRepo(db.cityDao(), Gson(), context.resources, firestore),
    )

    @After
    fun tearDown() = db.close()

    @Test
    fun aShortTripIsChartedPerCityInStopOrder() = runBlocking {
        // The fifth Stop argument is the stay length the last assertion relies on: 3 for Rome and
        // 2 for Florence.
        val trip = Trip(
            7, "Italy", mutableListOf(
                Stop(1, "Rome, Italy", LatLng(41.90, 12.50), "IT", 3, null, null, null),
                Stop(2, "Florence, Italy", LatLng(43.77, 11.26), "IT", 2, null, null, null),
            ),
            SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse("2027-05-10"), false,
        )

        val chart = viewModel.getChartData(trip)

        // Each label is the stop name up to the comma, so "Rome, Italy" gives "Rome".
        assertEquals(listOf("Rome", "Florence"), chart.map { it.first })
        // x is the stop's index in the trip: 0 for the first stop and 1 for the second.
        assertEquals(listOf(0f, 1f), chart.map { it.second.x })
        assertTrue(chart.all { it.second.y > 0f })
        assertTrue("three days cost more than two", chart[0].second.y > chart[1].second.y)
    }

    @Test
    fun aVisaIsCountedOnceAtTheFirstStopInACountryThatNeedsOne() = runBlocking {
        // The rule document for GB passports lists IN as needing an e-visa.
        firestore.collection("visas").document("GB").set(mapOf("visas" to listOf(mapOf("country" to "IN", "visa" to "e-visa"))))
        visaRepo.setUsersPassportCountry("GB")
        val trip = Trip(
            8, "India", mutableListOf(
                Stop(1, "Delhi, India", LatLng(28.61, 77.21), "IN", 3, null, null, null),
                Stop(2, "Agra, India", LatLng(27.18, 78.01), "IN", 2, null, null, null),
            ),
            SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse("2027-05-10"), false,
        )

        val estimates = viewModel.getTotalTripCost(trip)

        // Delhi, the first stop in India, carries the visa cost of 50. Agra, in the same country,
        // carries 0.
        assertEquals(listOf(50.0, 0.0), estimates.map { it.visaCost })
        // The visas slice totals the estimates' visa costs: 50 + 0 = 50.
        assertEquals(50f, viewModel.getCostSlices(estimates).single { it.label == R.string.visas }.number)
    }
}
