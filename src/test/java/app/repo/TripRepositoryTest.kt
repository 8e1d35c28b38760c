/*
 * Checks TripRepository against an in-memory Room database, the Firestore instance and the "PREFS"
 * SharedPreferences. An inserted trip must be readable by id with its countries and must set the
 * "updateTrips" flag. hasTripInProgress must follow the trip's dates. Each test instance builds
 * its own database and closes it in tearDown.
 */
package app.repo

import android.content.Context
import androidx.room.Room
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip

/** TripRepository on the app's Room database and SharedPreferences. */
@RunWith(RobolectricTestRunner::class)
class TripRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In-memory, so each test class instance starts with no trips.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).build()
    private val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
    private val repo = TripRepository(db.tripDao(), FirebaseFirestore.getInstance(), prefs)

    @After
    fun tearDown() = db.close()

    /**
     * Trip id 7 with one FR stop of [days] days, starting [startedDaysAgo] days before now at
     * 86,400,000 ms per day.
     */
    private fun trip(startedDaysAgo: Int, days: Int) = Trip(
        7, "Paris", mutableListOf(Stop(1, "Paris", LatLng(48.86, 2.35), "FR", days, 1, null, null)),
        Date(System.currentTimeMillis() - startedDaysAgo * 86_400_000L), true,
    )

    @Test
    fun savedTripIsReadBackAndMarkedForBackup() = runBlocking {
        repo.insert(trip(startedDaysAgo = 2, days = 5))

        val stored = repo.getTripById(7)!!
        assertEquals("Paris", stored.title)
        assertEquals(listOf("FR"), stored.allCountries)
        assertTrue(prefs.getBoolean("updateTrips", false))
    }

    @Test
    fun tripIsInProgressUntilItsLastDay() = runBlocking {
        // Started 2 days ago and lasting 5, the trip is still running.
        repo.insert(trip(startedDaysAgo = 2, days = 5))
        assertTrue(repo.hasTripInProgress())

        // update rewrites the same id 7, so only the dates change: started 6 days ago, its 5 days
        // are over.
        repo.update(trip(startedDaysAgo = 6, days = 5))
        assertFalse(repo.hasTripInProgress())
    }
}
