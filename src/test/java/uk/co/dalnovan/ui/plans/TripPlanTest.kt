package uk.co.dalnovan.ui.plans

import android.content.Context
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
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.plans.trip.TripViewModel

/** A trip of two stops with a start date, saved by TripViewModel through TripRepository into Room and selected again. */
@RunWith(RobolectricTestRunner::class)
class TripPlanTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
    private val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
    init {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:123456789012:android:0123456789abcdef").setApiKey("AIzaSy000000000000000000000000000000000").setProjectId("plans-test").build(),
            )
        }
    }
    private val firestore = FirebaseFirestore.getInstance()
    private val gson = Gson()
    // The web APIs are never reached on this path.
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val viewModel = TripViewModel(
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
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

    @After
    fun tearDown() = db.close()

    @Test
    fun theFirstSavedTripBecomesActiveAndKeepsItsStopsAndDates() = runBlocking {
        val trip = Trip(
            42, "Italy", mutableListOf(
                Stop(1, "Rome", LatLng(41.90, 12.50), "IT", 3, null, null, null),
                Stop(2, "Florence", LatLng(43.77, 11.26), "IT", 2, null, null, null),
            ),
            day.parse("2027-05-10"), false,
        )
        viewModel.savePlan(trip)
        viewModel.selectTripById(42)

        val selected = viewModel.activeTrip.value!!
        assertTrue(selected.active)
        assertEquals(listOf("Rome", "Florence"), selected.stops.map { it.title })
        assertEquals("2027-05-13", day.format(selected.getStopArrivalDate(selected.stops[1])!!))
        assertEquals("2027-05-15", day.format(selected.endDate!!))
    }
}
