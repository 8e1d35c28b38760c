/*
 * Robolectric tests of ActivityViewModel editing an ActivityPlan that ActivityRepo keeps in an
 * in-memory Room database. JUnit creates a new instance for each test, so each test gets a fresh
 * database and view model from the property initializers, and tearDown closes the database. A
 * saved plan selected with edits can be reverted to its stored copy: removePlanChanges returns
 * that copy, and selectedPlan holds it afterwards. A plan selected without being saved counts as
 * new.
 */
package uk.co.dalnovan.ui.plans

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.repo.ActivityRepo
import app.repo.AffiliateRepo
import app.repo.CountryRepo
import app.repo.FirestoreHolder
import app.repo.OfflineTileStore
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.mapbox.common.TileStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.openroute.route.Route
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel

/** An activity plan with a route, saved through ActivityRepo into Room and edited in ActivityViewModel. */
@RunWith(RobolectricTestRunner::class)
class ActivityPlanTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the repository's database calls run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
    private val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
    private val repo = ActivityRepo(db.activityPlanDao(), prefs)
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * The view model is built on real repositories over the same database and preferences, so it
     * sees what repo.insert writes.
     */
    private val viewModel = ActivityViewModel(
        repo, OfflineTileStore(null, TileStore.create(), "tiles"), prefs, AffiliateRepo(),
        CountryRepo(db.countryDao(), Gson(), context.resources, firestore, prefs),
        FirestoreHolder(Gson(), firestore, prefs),
    )

    /**
     * The stored plan has id 5 and three route points. The revert tests check that exactly these
     * come back.
     */
    private val ridge = ActivityPlan(
        5, "Ridge walk",
        Route(listOf(LatLng(54.45, -3.21), LatLng(54.46, -3.20), LatLng(54.47, -3.19))),
    )

    @After
    fun tearDown() = db.close()

    @Test
    fun unsavedEditsOfASavedPlanAreDropped() = runBlocking {
        repo.insert(ridge)
        // The flag is true here with the plan already stored, and selectedPlanIsNew then reports
        // false. In aPlanNotYetSavedIsNew it is false with nothing stored.
        viewModel.selectPlan(ridge.copy(title = "Ridge walk (edited)"), true)

        assertFalse(viewModel.selectedPlanIsNew())
        viewModel.removePlanChanges()
        // Runs any work the revert left on the main looper before selectedPlan is read.
        shadowOf(Looper.getMainLooper()).idle()

        val restored = viewModel.selectedPlan.value
        assertEquals("Ridge walk", restored?.title)
        assertEquals(3, restored?.route?.points?.size)
        assertEquals(5L, viewModel.selectedPlanId)
    }

    @Test
    fun droppingEditsGivesTheStoredRouteToTheMap() = runBlocking {
        repo.insert(ridge)
        // The edit swaps the three-point route for a single point, so a three-point result shows
        // the stored route came back.
        viewModel.selectPlan(ridge.copy(title = "Ridge walk (edited)", route = Route(listOf(LatLng(1.0, 1.0)))), true)

        // RemovePlanChanges sets the map's route to what this returns.
        val restored = viewModel.removePlanChanges()
        assertEquals("Ridge walk", restored?.title)
        assertEquals(3, restored?.route?.points?.size)
    }

    @Test
    fun aPlanNotYetSavedIsNew() = runBlocking {
        // The plan is never inserted, and it is selected with the flag false.
        viewModel.selectPlan(ActivityPlan(9, "Lake loop", Route(listOf(LatLng(1.0, 1.0)))), false)
        assertTrue(viewModel.selectedPlanIsNew())
    }
}
