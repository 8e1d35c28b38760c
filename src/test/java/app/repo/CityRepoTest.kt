package app.repo

import androidx.room.Room
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.dalnovan.cache.Database

/** CityRepo on the app's Room database (Robolectric's SQLite), filled from the raw cities file. */
@RunWith(RobolectricTestRunner::class)
class CityRepoTest {
    private lateinit var db: Database
    private lateinit var repo: CityRepo

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, Database::class.java).build()
        repo = CityRepo(db.cityDao(), Gson(), context.resources, FirebaseFirestore.getInstance())
        runBlocking { repo.addCitiesIfNeeded() }
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun citiesFromTheRawFileAreStoredAndReadBack() = runBlocking {
        val paris = repo.getCityById(1)!!
        assertEquals("Paris", paris.name)
        assertEquals(listOf(48.8566, 2.3522), paris.geo)
        assertEquals(listOf("London", "Edinburgh"), repo.getCitiesForCountry("GB").map { it.name })
    }

    @Test
    fun searchPutsNameMatchesBeforeLargerCities() = runBlocking {
        // "pa" starts Paris and is inside Japan and Spain, the countries of Tokyo, Kyoto and Madrid;
        // among those equal matches the more important (capitals) come first.
        assertEquals(listOf("Paris", "Tokyo", "Madrid", "Kyoto"), repo.search("pa").map { it.name })
    }

    @Test
    fun closestCityMustLieWithinTheMaximumDistance() = runBlocking {
        assertEquals("Paris", repo.getClosestCity(LatLng(48.86, 2.34), null)?.name)
        assertNull(repo.getClosestCity(LatLng(45.0, -20.0), null))
    }
}
