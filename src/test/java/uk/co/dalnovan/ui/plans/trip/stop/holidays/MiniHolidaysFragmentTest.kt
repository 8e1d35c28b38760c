package uk.co.dalnovan.ui.plans.trip.stop.holidays

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import api.ExchangeRatesApi
import api.MivaTecApi
import api.PlansApi
import api.UnsplashApi
import app.repo.AdviceRepository
import app.repo.AffiliateRepo
import app.repo.CityRepo
import app.repo.CountryRepo
import app.repo.MoneyRepo
import app.repo.PhotosRepo
import app.repo.SimRepo
import app.repo.TripRepository
import app.repo.VisaRepo
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.text.SimpleDateFormat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import uk.co.dalnovan.R
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.holiday.Holiday
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel

/** A stop's holidays: only the country's holidays from the arrival day to the departure day (both included) are listed. */
@RunWith(RobolectricTestRunner::class)
class MiniHolidaysFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun onlyHolidaysDuringTheStayAreListed() {
        val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:123456789012:android:0123456789abcdef")
                .setApiKey("AIzaSy000000000000000000000000000000000").setProjectId("plans-test").build())
        }
        val firestore = FirebaseFirestore.getInstance()
        val gson = Gson()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build()
        val countryRepo = CountryRepo(db.countryDao(), gson, context.resources, firestore, prefs)
        model = StopViewModel(
            TripRepository(db.tripDao(), firestore, prefs),
            PhotosRepo(retrofit.create(UnsplashApi::class.java), prefs),
            AdviceRepository(firestore, db.adviceDao(), retrofit.create(MivaTecApi::class.java)),
            countryRepo,
            MoneyRepo(retrofit.create(ExchangeRatesApi::class.java), prefs),
            CityRepo(db.cityDao(), gson, context.resources, firestore),
            AffiliateRepo(),
            VisaRepo(firestore, db.visaDao(), prefs),
            SimRepo(retrofit.create(PlansApi::class.java), prefs),
            FirebaseRemoteConfig.getInstance(),
        )
        val uk = runBlocking {
            countryRepo.addCountriesIfNeeded()
            db.countryDao().getByCodes(listOf("GB")).single()
        }.copy(holidays = listOf(
            Holiday(true, "2027-06-09", "Day before", "Day before"),
            Holiday(true, "2027-06-10", "Trooping the Colour", "Trooping the Colour"),
            Holiday(true, "2027-06-13", "Fathers Day", "Fathers Day"),
            Holiday(true, "2027-06-14", "Day after", "Day after"),
        ))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        model.selectedStop.value = Stop(3, "London, United Kingdom", LatLng(51.51, -0.13), "GB", 3, null, null, null)
        model.selectedDate.value = SimpleDateFormat("yyyy-MM-dd").parse("2027-06-10")
        val fragment = MiniHolidaysFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        model.selectedCountry.value = uk
        ShadowLooper.idleMainLooper()
        fragment.binding.executePendingBindings()

        val rows = (fragment.binding.holidaysRecycler.adapter as lists.InfoListAdapter).items
        assertEquals(listOf("Trooping the Colour", "Fathers Day"), rows.map { it.title })
        assertEquals(2, fragment.binding.holidayCount)
        assertEquals(uk.name, fragment.binding.holidayCountry)
    }

    companion object {
        lateinit var model: StopViewModel
    }

    /** Test host standing in for MainActivity: its StopViewModel is the test's. */
    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            }
    }
}
