package uk.co.dalnovan.ui.plans.trip

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Locale
import uk.co.dalnovan.R
import uk.co.dalnovan.WebServicesRule
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.startedSheet
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.plans.activity.ActivitySelectionFragment
import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostBreakdownFragment
import uk.co.dalnovan.ui.plans.trip.stop.ViewStopFragment
import uk.co.dalnovan.waitFor
import app.velrinex.VelriNexFragment

/**
 * The trip screens as a phone lays them out (720 x 1520 px): each text, row and button takes its own
 * place, so no text covers another; each row of a list is as high as its content.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class TripScreensLayoutTest {
    @get:Rule
    val services = WebServicesRule()

    private fun Fragment.allChildren(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }

    /** The shown texts of [view], each with its place on the screen. */
    private fun texts(view: View): List<Pair<String, Rect>> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank() && view.width > 0 && view.height > 0) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            listOf(view.text.toString() to Rect(at[0], at[1], at[0] + view.width, at[1] + view.height))
        } else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    /** Lays [view] out at the phone's width, as high as its content, and checks that no two texts overlap. */
    private fun assertTextsApart(view: View): List<Pair<String, Rect>> {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 720, view.measuredHeight)
        val shown = texts(view)
        for ((i, a) in shown.withIndex()) for (b in shown.drop(i + 1)) {
            assertTrue("'${a.first}' covers '${b.first}'", !Rect.intersects(a.second, b.second))
        }
        return shown
    }

    private fun start(): Pair<MainActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to startedSheet(activity)
    }

    private val italy get() = Trip(7, "Italy", mutableListOf(
        Stop(1, "Rome, Italy", LatLng(41.90, 12.50), "IT", 3, null, null, null),
        Stop(2, "Florence, Italy", LatLng(43.77, 11.26), "IT", 2, null, null, null),
    ), SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse("2031-05-10"), false)

    /** The trip saved and opened as the map's dashboard opens it. */
    private fun openTrip(activity: MainActivity, sheet: NavHostFragment): ViewPlanFragment {
        val trips = ViewModelProvider(activity)[TripViewModel::class.java]
        val myTrips = waitFor { sheet.allChildren().filterIsInstance<MiniPlansFragment>().firstOrNull() }
        runBlocking { trips.savePlan(italy) }
        waitFor { myTrips.tripsAdapter.items.takeIf { it.size == 1 } }
        myTrips.tripsAdapter.onItemSelected.invoke(myTrips.tripsAdapter.items.single())
        return waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ViewPlanFragment }
    }

    @Test
    fun aStopsChecklistShowsEachTodoInARowOfItsOwn() {
        val (activity, sheet) = start()
        openTrip(activity, sheet)
        ViewModelProvider(activity)[uk.co.dalnovan.ui.plans.trip.stop.StopViewModel::class.java].setSelectedStopById(italy, 2)
        sheet.navController.navigate(R.id.nav_view_stop_fragment)
        val stop = waitFor { sheet.childFragmentManager.primaryNavigationFragment as? ViewStopFragment }
        stop.binding.pager.currentItem = 1
        val checklist = waitFor { stop.allChildren().filterIsInstance<VelriNexFragment>().firstOrNull()?.takeIf { it.adapter.todos.size == 2 } }
        val shown = assertTextsApart(checklist.requireView()).map { it.first }
        // Title over description, row after row, then the add button.
        assertTrue(shown.containsAll(listOf("Accommodation", "Book accommodation in Florence", "Transport", activity.getString(R.string.plans_add_item))))
    }

    @Test
    fun theActivityTypeDialogListsAllFourTypes() {
        val (_, sheet) = start()
        sheet.navController.navigate(R.id.nav_activity_selection)
        val dialog = waitFor { sheet.childFragmentManager.fragments.filterIsInstance<ActivitySelectionFragment>().firstOrNull()?.takeIf { it.view != null } }
        val shown = assertTextsApart(dialog.requireView()).map { it.first }
        assertTrue(shown.containsAll(listOf("Hiking", "Walking", "Mountain biking", "Road cycling")))
    }

    @Test
    fun theCostBreakdownShowsItsTextsApart() {
        val (activity, sheet) = start()
        openTrip(activity, sheet)
        sheet.navController.navigate(R.id.nav_cost_breakdown_fragment)
        val breakdown = waitFor { (sheet.childFragmentManager.primaryNavigationFragment as? CostBreakdownFragment)?.view?.takeIf { it.findViewById<RecyclerView>(R.id.most_expensive_recycler)!!.adapter != null } }
        assertTrue(assertTextsApart(breakdown).map { it.first }.contains("Per day* in Rome, Italy"))
    }
}
