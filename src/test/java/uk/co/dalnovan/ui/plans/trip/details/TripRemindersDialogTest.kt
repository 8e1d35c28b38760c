package uk.co.dalnovan.ui.plans.trip.details

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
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
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.TestFactoryFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import tripdetails.FragmentInjector
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import uk.co.dalnovan.R
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.ui.plans.trip.TripViewModel

/** The trip reminders dialog: a day count that is not a number is refused; a number is saved as the reminder preference. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TripRemindersDialogTest.App::class)
class TripRemindersDialogTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun aNumberOfDaysIsSavedAndOtherTextRefused() {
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
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = TripRemindersDialog()
        dialog.show(host.supportFragmentManager, "reminders")
        ShadowLooper.idleMainLooper()
        assertEquals("7", dialog.binding.dropdown.text.toString())

        dialog.binding.dropdown.setText("soon")
        dialog.binding.submitButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isAdded)
        assertFalse(prefs.contains("activeTripReminderDays"))

        dialog.binding.dropdown.setText("14")
        dialog.binding.submitButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(14, prefs.getInt("activeTripReminderDays", 0))
        assertEquals("Preference saved!", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isAdded)
    }

    companion object {
        lateinit var model: TripViewModel
    }

    /** Test application standing in for the Hilt application (its one flag: the default). */
    class App : android.app.Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    /** Test host standing in for MainActivity: its TripViewModel is the test's. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_MaterialComponents_DayNight_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            }

        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Component()
            }
        }
    }

    class Component : FragmentComponent, GeneratedComponent, FragmentInjector, DefaultViewModelFactories.FragmentEntryPoint {
        override fun inject() {}
        override fun getHiltInternalFactoryFactory() = TestFactoryFactory.empty()
    }
}
