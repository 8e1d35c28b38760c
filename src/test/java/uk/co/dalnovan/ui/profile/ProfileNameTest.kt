/*
 * Wires a ProfileViewModel to repositories over an in-memory Room database and the PREFS shared
 * preferences, and starts from the anonymous profile. It then checks updateName through the name
 * the user repository has cached.
 */
package uk.co.dalnovan.ui.profile

import android.content.Context
import androidx.room.Room
import api.ViatorApi
import app.repo.LocationRepo
import app.repo.PathRepo
import app.repo.UserRepo
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import uk.co.dalnovan.cache.Database

/** The profile name rule of ProfileViewModel (the onboarding profile step saves through it). */
@RunWith(RobolectricTestRunner::class)
class ProfileNameTest {
    private lateinit var db: Database
    private lateinit var userRepo: UserRepo
    private lateinit var model: ProfileViewModel

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        // allowMainThreadQueries lets the DAO calls the repositories make run on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
        userRepo = UserRepo(prefs, FirebaseStorage.getInstance(), Gson(), db.discoveryDao(), db.pathDao())
        // LocationRepo takes a ViatorApi, and this one is built against a localhost base URL.
        val viator = Retrofit.Builder().baseUrl("http://localhost/").build().create(ViatorApi::class.java)
        val locationRepo = LocationRepo(prefs, db.discoveryDao(), viator)
        model = ProfileViewModel(locationRepo, userRepo, PathRepo(db.pathDao(), prefs), locationRepo, prefs)
        userRepo.setAnonymousProfile()
        // Runs the main-looper work queued so far, so the anonymous profile is in place before a
        // test reads the cache.
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun anEmptyNameIsRefusedAndANameIsKept() {
        // An empty name gives false and leaves the cached name at Anonymous; Ada then gives true
        // and replaces it. The !! also fails the test if updateName gives null.
        assertFalse(model.updateName("")!!)
        assertEquals("Anonymous", userRepo.loadCachedProfile()!!.name)

        assertTrue(model.updateName("Ada")!!)
        assertEquals("Ada", userRepo.loadCachedProfile()!!.name)
    }
}
