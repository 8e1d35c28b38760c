package uk.co.dalnovan.ui.plans

import android.content.Context
import androidx.room.Room
import app.repo.TripRepository
import app.trip.share.SharedTrip
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip

/** A trip of two stops with a start date, saved through TripRepository into Room and shared as SharedTrip. */
@RunWith(RobolectricTestRunner::class)
class SharedTripTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
    private val repo = TripRepository(db.tripDao(), FirebaseFirestore.getInstance(), context.getSharedPreferences("PREFS", Context.MODE_PRIVATE))
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

    @After
    fun tearDown() = db.close()

    @Test
    fun eachSharedStopRunsFromTheEndOfThePreviousOne() = runBlocking {
        val trip = Trip(
            42, "Italy", mutableListOf(
                Stop(1, "Rome", LatLng(41.90, 12.50), "IT", 3, 1, null, null),
                Stop(2, "Florence", LatLng(43.77, 11.26), "IT", 2, 2, null, null),
            ),
            day.parse("2027-05-10"), false,
        )
        repo.insert(trip)

        val shared = SharedTrip("share-42", repo.getTripById(42)!!, true, false)

        assertEquals("Italy", shared.title)
        assertEquals(listOf("Rome", "Florence"), shared.stops.map { it.title })
        assertEquals(listOf("2027-05-10", "2027-05-13"), shared.stops.map { day.format(it.startDate) })
        assertEquals(listOf("2027-05-13", "2027-05-15"), shared.stops.map { day.format(it.endDate) })
        assertEquals("2027-05-15", day.format(shared.endDate))
    }
}
