/*
 * Builds a TimelineViewModel over location, country and path repositories that share one in-memory
 * Room database. It adds four discoveries through LocationRepo, then checks both the published
 * timeline and insertDateHeaders. The timeline LiveData is observed forever. The main looper is
 * polled until three entries arrive, because the database results come back asynchronously.
 */
package uk.co.dalnovan.ui.sheet.timeline

import android.os.Looper
import androidx.room.Room
import api.ViatorApi
import app.repo.CountryRepo
import app.repo.LocationRepo
import app.repo.PathRepo
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import timeline.Header
import timeline.TimelineItem
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import java.util.Date

/**
 * The timeline (FullTimelineFragment / MiniTimelineFragment): discoveries from the database, newest
 * first, one date header per day, and entries dated at the epoch (added by hand) left out.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineTest {
    private lateinit var db: Database

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * All fields except id and date are fixed: the id also serves as the name, and each discovery
     * is worth 10 points.
     */
    private fun discovery(id: String, date: Date) = Discovery(
        id, id, date, DiscoveryType.LANDMARK, LatLng(51.5, -0.12), "GB",
        null, null, null, emptyList(), null, 10, null
    )

    @Test
    fun discoveriesAreGroupedByDayNewestFirstWithoutEpochEntries() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("PREFS", 0)
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val locationRepo = LocationRepo(prefs, db.discoveryDao(), retrofit.create(ViatorApi::class.java))
        val model = TimelineViewModel(
            locationRepo,
            CountryRepo(db.countryDao(), Gson(), context.resources, FirebaseFirestore.getInstance(), prefs),
            PathRepo(db.pathDao(), prefs)
        )
        // Overwritten by the observer on every emission, so only the latest list is kept.
        var timeline: List<TimelineItem> = emptyList()
        model.timeline.observeForever { timeline = it }

        val today = Date()
        // One day back, so bridge should land under a different date header from the other two.
        val yesterday = Date(today.time - 24 * 60 * 60 * 1000L)
        locationRepo.insertDiscovery(discovery("bridge", yesterday))
        // One second before tower, so it sorts after tower and still falls on today.
        locationRepo.insertDiscovery(discovery("square", Date(today.time - 1000)))
        locationRepo.insertDiscovery(discovery("tower", today))
        // Date(0) is the epoch, which the timeline is expected to leave out.
        locationRepo.insertDiscovery(discovery("added-by-hand", Date(0)))
        // Breaks as soon as three entries arrive. Otherwise it waits at most 20 rounds of 50 ms.
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (timeline.size == 3) break
            Thread.sleep(50)
        }

        assertEquals(listOf("tower", "square", "bridge"), timeline.map { (it as Discovery).id })
        // Called directly on the collected list rather than through LiveData.
        val withHeaders = model.insertDateHeaders(timeline)
        // A header goes before each new day. Tower and square share today and bridge is yesterday,
        // so the five items are header, tower, square, header, bridge.
        assertEquals(
            listOf("header", "tower", "square", "header", "bridge"),
            withHeaders.map { if (it is Header) "header" else (it as Discovery).id }
        )
    }
}
