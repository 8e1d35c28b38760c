package uk.co.dalnovan.ui.plans.main

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivitiesFragment
import app.planlist.PlanListAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.dalnovan.R
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.openroute.route.Route
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel
import uk.co.dalnovan.ui.plans.main.PlansFragment
import webservices.WebServicesServer

/** Plans tab, activities page: a saved activity plan with a route is listed and opens on the map. */
@RunWith(RobolectricTestRunner::class)
class ActivityPlansTest {
    private lateinit var webServices: WebServicesServer

    @Before
    fun startServices() {
        webServices = WebServicesServer.start(0)
        System.setProperty("webservices.url", webServices.url())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stopServices() {
        webServices.stop()
        System.clearProperty("webservices.url")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun Fragment.allChildren(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }

    @Test
    fun savedPlanWithRouteOpensOnTheMap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activityViewModel = ViewModelProvider(activity)[ActivityViewModel::class.java]
        val ridge = ActivityPlan(5, "Ridge walk", Route(listOf(LatLng(54.45, -3.21), LatLng(54.46, -3.20), LatLng(54.47, -3.19))))
        runBlocking { activityViewModel.activityRepo.insert(ridge) }

        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!
        bottomNav.selectedItemId = R.id.plansFragment
        idle()
        val plans = activity.supportFragmentManager.fragments.flatMap { it.allChildren() }.filterIsInstance<PlansFragment>().single()
        plans.binding.viewPager.currentItem = 1
        idle(); idle()

        val activities = plans.allChildren().filterIsInstance<ActivitiesFragment>().single()
        val categories = activities.requireView().findViewById<RecyclerView>(R.id.activities_recycler)!!
        var waited = 0
        while (activityViewModel.planCategories.value?.firstOrNull()?.plans.isNullOrEmpty() && waited++ < 50) {
            Thread.sleep(100); idle()
        }
        categories.measure(0, 0); categories.layout(0, 0, 1080, 1920); idle()
        val row = categories.getChildAt(0)!!.findViewById<RecyclerView>(R.id.plan_recycler)!!
        row.measure(0, 0); row.layout(0, 0, 1080, 600); idle()
        val planRow = row.findViewHolderForAdapterPosition(0) as PlanListAdapter.PlanViewHolder
        assertEquals("Ridge walk", planRow.binding.planPreview!!.title)
        planRow.binding.divider.performClick()
        idle()

        val mapViewModel = ViewModelProvider(activity)[MapViewModel::class.java]
        assertEquals(3, mapViewModel.route.value!!.points.size)
        assertEquals(R.id.mapsFragment, bottomNav.selectedItemId)
    }
}
