package uk.co.dalnovan.ui.plans.trip.countdown

import android.content.Context
import android.os.Bundle
import android.view.View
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
import java.util.Date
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

/** The trip countdown: an active trip starting in 2 days and 3 hours counts down in days, hours, minutes, seconds. */
@RunWith(RobolectricTestRunner::class)
class CountdownFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun anUpcomingActiveTripShowsItsCountdown() {
        val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:123456789012:android:0123456789abcdef")
                .setApiKey("AIzaSy000000000000000000000000000000000").setProjectId("plans-test").build())
        }
        val firestore = FirebaseFirestore.getInstance()
        val gson = Gson()
        // The photo lookup for the stop card is answered by nothing here and shows no photo.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build()
        model = TripViewModel(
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
        val start = Date(System.currentTimeMillis() + ((2 * 24 + 3) * 60 + 10) * 60_000L)
        model.activeTrip.value = Trip(
            7, "Japan", mutableListOf(
                Stop(1, "Tokyo, Japan", LatLng(35.68, 139.69), "JP", 4, null, null, null),
                Stop(2, "Kyoto, Japan", LatLng(35.01, 135.77), "JP", 3, null, null, null),
            ), start, true,
        )

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = CountdownFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            // CountdownTask runs on its Timer's thread and hands the binding the period.
            if (fragment.binding.photo != null) break
            Thread.sleep(20)
        }
        fragment.binding.executePendingBindings()

        assertEquals(View.VISIBLE, fragment.binding.root.visibility)
        assertEquals("Until start of Japan \u2708\ufe0f", fragment.binding.subtitleText.text.toString())
        assertEquals("DAYS", fragment.binding.titleBinding.primaryText.text.toString())
        assertEquals("02", fragment.binding.titleBinding.secondaryText.text.toString())
        assertEquals("03", fragment.binding.subtitleBinding.secondaryText.text.toString())
    }

    companion object {
        lateinit var model: TripViewModel
    }

    /** Test host standing in for MainActivity: its TripViewModel is the test's. */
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
