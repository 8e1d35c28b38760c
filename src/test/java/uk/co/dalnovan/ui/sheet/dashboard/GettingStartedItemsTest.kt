/*
 * Builds a DashboardViewModel over an in-memory Room database, one private SharedPreferences file
 * and real repositories, then checks its start items before and after completing one. The same
 * preferences object goes to the repositories and the view model, so the passport written first
 * and the flag written on completion are both seen through it. The steps run in a fixed order:
 * read the list, complete one item, advance the main looper, then read the list again.
 */
package uk.co.dalnovan.ui.sheet.dashboard

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.ViatorApi
import app.repo.CityRepo
import app.repo.LocationRepo
import app.repo.UserRepo
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.dalnovan.cache.Database

/** The getting-started card's rows: one per setup step not yet done; completing one hides it. */
@RunWith(RobolectricTestRunner::class)
class GettingStartedItemsTest {

    @Test
    fun stepsLeftAreListedAndACompletedOneGoes() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // allowMainThreadQueries lets DAO calls made on Robolectric's main thread run rather than
        // throw.
        val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
        val prefs = context.getSharedPreferences("start-test", Context.MODE_PRIVATE)
        // apply() updates the in-memory map at once, so the view model built below already sees a
        // passport.
        prefs.edit().putString("UserPassport", "GB").apply()
        // Retrofit.Builder needs a base URL before build(), so a local one is given just to create
        // the API interface.
        val viator = Retrofit.Builder().baseUrl("http://127.0.0.1/").addConverterFactory(GsonConverterFactory.create()).build().create(ViatorApi::class.java)
        val viewModel = DashboardViewModel(
            LocationRepo(prefs, db.discoveryDao(), viator),
            CityRepo(db.cityDao(), Gson(), context.resources, FirebaseFirestore.getInstance()),
            UserRepo(prefs, FirebaseStorage.getInstance(), Gson(), db.discoveryDao(), db.pathDao()),
            prefs,
        )

        // The passport is chosen, so two steps are left.
        val items = viewModel.startItems.value!!
        // List equality also checks order, so the steps must come in exactly this sequence.
        assertEquals(listOf("manuallyAddedCountries", "giveLocationPermissions"), items.map { it.stringRef })
        // A null rewardState makes `?.claimed == false` false, so every item must carry an
        // unclaimed reward state.
        assertTrue(items.all { it.rewardState?.claimed == false })

        viewModel.completedStartItem(items[0], "manuallyAddedCountries")
        // idleFor moves the looper clock 300 ms and runs the tasks due by then, including delayed
        // ones. The assertions below read the state after that work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // The default of false means a missing key fails this check, just as a stored false would.
        assertTrue(prefs.getBoolean("manuallyAddedCountries", false))
        assertEquals(listOf("giveLocationPermissions"), viewModel.startItems.value!!.map { it.stringRef })
    }
}
