/*
 * Wires an ExploringViewModel to real path, location, route and user repositories over a fresh
 * in-memory Room database. It then stores a path and three discoveries and checks what the view
 * model publishes. The database is built before each test and closed after it, so no rows carry
 * over between runs. Discoveries are watched with observeForever, so LiveData delivers values
 * without a lifecycle owner.
 */
package uk.co.dalnovan.ui.sheet.exploring

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.room.Room
import api.MapboxApi
import api.MapsApi
import api.ViatorApi
import app.repo.LocationRepo
import app.repo.PathRepo
import app.repo.RouteRepo
import app.repo.UserRepo
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.storage.FirebaseStorage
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import java.util.Date

/**
 * The exploring sheet: the places discovered since the current path started are listed and their
 * points added to the path's.
 */
@RunWith(RobolectricTestRunner::class)
class ExploringViewModelTest {
    /**
     * Assigned in setUp and closed in tearDown.
     */
    private lateinit var db: Database

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun placesFoundSinceThePathStartedAreListedAndCounted() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("PREFS", 0)
        // No converter is added, because this instance only creates the API interfaces the
        // repositories need.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val pathRepo = PathRepo(db.pathDao(), prefs)
        val locationRepo = LocationRepo(prefs, db.discoveryDao(), retrofit.create(ViatorApi::class.java))
        val model = ExploringViewModel(
            locationRepo, pathRepo,
            RouteRepo(retrofit.create(MapsApi::class.java), retrofit.create(MapboxApi::class.java), prefs),
            UserRepo(prefs, FirebaseStorage.getInstance(), Gson(), db.discoveryDao(), db.pathDao()),
            prefs
        )
        // Every published list is kept, but only the last one is asserted on.
        val seen = mutableListOf<List<Discovery>>()
        model.discoveries.observeForever(Observer { seen.add(it) })

        // A walk under way: the path started a minute ago; one place was found before it.
        val started = Date(System.currentTimeMillis() - 60_000)
        // Path id 7 has one point. Its start time is the cut-off for which discoveries count.
        pathRepo.updatePath(
            Path(7L, null, started, started, arrayListOf(LatLng(51.5, -0.12)), arrayListOf(), "GB")
        )
        // Dated a minute before the path start, so neither it nor its 50 points should appear.
        locationRepo.insertDiscovery(
            Discovery("old", "Old place", Date(started.time - 60_000), DiscoveryType.LANDMARK,
                LatLng(51.5, -0.12), "GB", null, null, null, emptyList(), null, 50, null)
        )
        locationRepo.insertDiscovery(
            Discovery("bridge", "Bridge", Date(), DiscoveryType.LANDMARK, LatLng(51.5003, -0.12), "GB",
                null, null, null, emptyList(), null, 10, null)
        )
        // Points are null here, and the count below expects this to add nothing.
        locationRepo.insertDiscovery(
            Discovery("square", "Square", Date(), DiscoveryType.LANDMARK, LatLng(51.5006, -0.12), "GB",
                null, null, null, emptyList(), null, null, null)
        )

        // Each round drains the main looper. return@repeat ends only the current round, so once
        // two items are seen the remaining rounds skip the 50 ms sleep. Otherwise the wait lasts
        // at most 20 × 50 ms, about one second.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (seen.lastOrNull()?.size == 2) return@repeat
            Thread.sleep(50)
        }
        assertEquals(7L, model.currentPath.value!!.id)
        // Only the places found since the path started count; one without points adds 0.
        assertEquals(listOf("bridge", "square"), seen.last().map { it.id }.sorted())
        // Bridge adds 10, square adds 0 and the old place adds nothing. For a path with 0 points
        // earned, the count is 10.
        assertEquals(model.currentPath.value!!.pointsEarned + 10, model.count.value)
    }
}
