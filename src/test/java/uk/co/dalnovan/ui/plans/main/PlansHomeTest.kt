/*
 * Robolectric tests that open the main activity's plans tab and check the PlansFragment found
 * under the nav host. Each test builds a fresh MainActivity, selects the tab, and idles the main
 * looper so the navigation commits. It then walks the fragment tree to reach the single
 * PlansFragment. The first test checks the title on the trips and activities pages. The other two
 * tap the binding's backButton, which these tests use as "+". With no saved trips it must move to
 * the map; with three trips seeded before launch it must start the expert screen.
 */
package uk.co.dalnovan.ui.plans.main

import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.di.AppComponent
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import uk.co.dalnovan.ExplorerApplication
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.plans.main.PlansFragment
import uk.co.dalnovan.ui.MainActivity
import org.junit.Rule
import uk.co.dalnovan.WebServicesRule

/** The plans tab of the bottom navigation: trips and activities pages of PlansFragment. */
@RunWith(RobolectricTestRunner::class)
class PlansHomeTest {
    /**
     * JUnit applies this rule around every test method in the class.
     */
    @get:Rule
    val services = WebServicesRule()

    /**
     * Lists a fragment's descendants depth-first, each parent before its own children, so a screen
     * nested under the nav host can be found however deep it sits.
     */
    private fun Fragment.allChildren(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }

    @Test
    fun plansTabShowsTripsThenActivitiesPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!.selectedItemId = R.id.plansFragment
        // Runs the transactions the tab change posted, so the PlansFragment exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // single() fails the test if the tree holds no PlansFragment or more than one.
        val plans = host.allChildren().filterIsInstance<PlansFragment>().single()
        assertTrue(plans.isFirstTabSelected())
        assertEquals(activity.getString(R.string.find_a_trip), plans.binding.titleText.text.toString())

        // Page index 1 is the activities page; idling lets the page-change handling rewrite the
        // title.
        plans.binding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.find_an_activity), plans.binding.titleText.text.toString())
    }

    @Test
    fun plusUnderTheFreeLimitOpensThePlanEditorOnTheMap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!
        bottomNav.selectedItemId = R.id.plansFragment
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val plans = host.allChildren().filterIsInstance<PlansFragment>().single()

        plans.binding.backButton.performClick()
        // Polls at most 50 rounds of 100 ms (about 5 s), idling the looper after each sleep so
        // results posted from other threads are delivered.
        var waited = 0
        while (bottomNav.selectedItemId != R.id.mapsFragment && waited++ < 50) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
        }

        // Under the limit the editor is asked of the map tab; the expert screen is not started.
        assertEquals(R.id.mapsFragment, bottomNav.selectedItemId)
        // Drains every intent the activity has started, including those from launch, until
        // nextStartedActivity returns null.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(false, started.contains("uk.co.dalnovan.ui.expert.ExpertActivity"))
    }

    @Test
    fun plusAtTheFreeTripLimitStartsTheExpertScreenInstead() {
        // Three saved trips reach the free limit of trip plans (feature 3); billing stays unpaid.
        val graph = (RuntimeEnvironment.getApplication() as ExplorerApplication).generatedComponent() as AppComponent
        // Blocks until all three inserts finish, so the plans screen built below already sees ids
        // 1 to 3, each with one Paris stop.
        runBlocking {
            for (id in 1L..3L) graph.firestoreRepository.get().insert(Trip(id, "Trip $id", mutableListOf(
                Stop(id, "Paris, France", LatLng(48.86, 2.35), "FR", 2, null, null, null)), null, false))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!
        bottomNav.selectedItemId = R.id.plansFragment
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val plans = host.allChildren().filterIsInstance<PlansFragment>().single()

        plans.binding.backButton.performClick()
        // Activities the start opened (onboarding) come first; the one "+" opens is looked for.
        var started: android.content.Intent? = null
        var waited = 0
        // Each round drains the queue and keeps only the expert intent, so intents drained in a
        // round without a match are lost.
        while (started == null && waited++ < 50) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
            started = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == "uk.co.dalnovan.ui.expert.ExpertActivity" }
        }

        assertEquals("uk.co.dalnovan.ui.expert.ExpertActivity", started?.component?.className)
        // -1 is the default when the extra is absent, so a missing extra fails here instead of
        // passing.
        assertEquals(3, started!!.getIntExtra("featureSelected", -1))
        // The bottom navigation must stay on the plans tab, not move to the map.
        assertEquals(R.id.plansFragment, bottomNav.selectedItemId)
    }
}
