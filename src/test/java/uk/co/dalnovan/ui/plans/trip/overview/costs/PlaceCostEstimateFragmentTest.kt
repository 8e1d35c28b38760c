package uk.co.dalnovan.ui.plans.trip.overview.costs

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import api.MivaTecApi
import api.PlansApi
import api.TourRadarApi
import api.UnsplashApi
import api.ViatorApi
import app.repo.AdviceRepository
import app.repo.AffiliateRepo
import app.repo.CityRepo
import app.repo.CountryRepo
import app.repo.LocationRepo
import app.repo.PhotosRepo
import app.repo.SimRepo
import app.repo.TodoRepo
import app.repo.TourRepo
import app.repo.TripRepository
import app.repo.UserRepo
import app.repo.VisaRepo
import app.repo.WeatherRepo
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.core.os.bundleOf
import api.ExchangeRatesApi
import app.repo.MoneyRepo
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
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.plans.trip.TripViewModel

/** A stop's cost estimate screen: the stay is named with its days and arrival month, with the estimate's rows. */
@RunWith(RobolectricTestRunner::class)
class PlaceCostEstimateFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun theChosenStopIsEstimatedForItsStay() {
        val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:123456789012:android:0123456789abcdef")
                .setApiKey("AIzaSy000000000000000000000000000000000").setProjectId("plans-test").build())
        }
        val firestore = FirebaseFirestore.getInstance()
        val gson = Gson()
        // The photo lookup for the stop card is answered by nothing here and shows no photo.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build()
        tripModel = TripViewModel(
            TripRepository(db.tripDao(), firestore, prefs),
            CountryRepo(db.countryDao(), gson, context.resources, firestore, prefs),
            CityRepo(db.cityDao(), gson, context.resources, firestore),
            TourRepo(firestore, retrofit.create(TourRadarApi::class.java), prefs),
            VisaRepo(firestore, db.visaDao(), prefs),
            PhotosRepo(retrofit.create(UnsplashApi::class.java), prefs),
            UserRepo(prefs, FirebaseStorage.getInstance(), gson, db.discoveryDao(), db.pathDao()),
            AffiliateRepo(),
            WeatherRepo(db.cityDao()),
            SimRepo(retrofit.create(PlansApi::class.java), prefs),
            LocationRepo(prefs, db.discoveryDao(), retrofit.create(ViatorApi::class.java)),
            AdviceRepository(firestore, db.adviceDao(), retrofit.create(MivaTecApi::class.java)),
            TodoRepo(db.todoDao(), prefs),
            prefs,
            FirebaseRemoteConfig.getInstance(),
        )
        costModel = TripCostViewModel(
            MoneyRepo(retrofit.create(ExchangeRatesApi::class.java), prefs),
            CountryRepo(db.countryDao(), gson, context.resources, firestore, prefs),
            VisaRepo(firestore, db.visaDao(), prefs),
            CityRepo(db.cityDao(), gson, context.resources, firestore),
        )
        tripModel.activeTrip.value = Trip(
            7, "Italy", mutableListOf(
                Stop(1, "Rome, Italy", LatLng(41.90, 12.50), "IT", 3, null, null, null),
                Stop(2, "Florence, Italy", LatLng(43.77, 11.26), "IT", 2, null, null, null),
            ),
            SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse("2027-05-10"), false,
        )

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = PlaceCostEstimateFragment().apply { arguments = bundleOf("stopId" to 2L) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.PieChartBinding2>(fragment.requireView())!!
        val total = binding.totalTxt
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (total.text.isNotEmpty()) break
            Thread.sleep(20)
        }

        assertEquals("2 days in Florence in May", total.text.toString())
        val rows = binding.recycler.adapter as lists.InfoListAdapter
        assertEquals(listOf("Accommodation", "Eating out", "Groceries", "Activities", "Drinks", "Transport", "Visas"), rows.items.map { it.subtitle })
    }

    companion object {
        lateinit var tripModel: TripViewModel
        lateinit var costModel: TripCostViewModel
    }

    /** Test host standing in for MainActivity: its view models are the test's. */
    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    (if (modelClass == TripViewModel::class.java) tripModel else costModel) as T
            }
    }
}
