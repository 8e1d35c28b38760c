/*
 * Starts the main activity, takes the sheet the map shows, and puts a two-stop trip into the
 * activity's TripViewModel. It then navigates the sheet's nav controller to the calendar and taps
 * a day. The view models are fetched with ViewModelProvider on the activity, so the test and the
 * screens share the same instances: the trip written before navigation is what the calendar reads,
 * and the selected stop read at the end is what the calendar's tap wrote.
 */
package uk.co.dalnovan.ui.plans.trip.stop.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.dalnovan.settle
import uk.co.dalnovan.R
import uk.co.dalnovan.startedSheet
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel
import org.junit.Rule
import uk.co.dalnovan.WebServicesRule

/**
 * The stops calendar, opened from the app's start the way the trip opens it (nav_all_stops_calendar
 * on the map's sheet nav host): the trip's months are shown, each stop's first day is labelled with
 * its city, and tapping a stop's day selects that stop and opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class AllStopsCalendarFragmentTest {
    @get:Rule
    val services = WebServicesRule()

    /**
     * Searches the view tree depth-first for the first visible TextView whose whole text equals
     * text. Invisible and gone views never match, and null comes back when nothing does.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text && view.visibility == View.VISIBLE -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aStopsDayOpensThatStop() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(ms = 3_000)
        val sheet = startedSheet(activity)
        val rome = Stop(1, "Rome, Italy", LatLng(41.90, 12.50), "IT", 3, null, null, null)
        val florence = Stop(2, "Florence, Italy", LatLng(43.77, 11.26), "IT", 2, null, null, null)
        // 29 May to 4 June 2027: two months.
        ViewModelProvider(activity)[TripViewModel::class.java].activeTrip.value = Trip(
            7, "Italy", mutableListOf(rome, florence),
            SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse("2027-05-29"), false,
        )
        sheet.navController.navigate(R.id.nav_all_stops_calendar)
        settle(ms = 1_000)
        // Once the navigation has run, the calendar is the sheet's primary navigation fragment.
        val fragment = sheet.childFragmentManager.primaryNavigationFragment as AllStopsCalendarFragment
        val calendar = fragment.binding.calendarView
        // The adapter has one item per month, so a trip running from late May into June gives two.
        assertEquals(2, calendar.adapter!!.itemCount)

        // The day label is matched exactly as Florence, with the trailing comma, not as the full
        // stop title.
        val florenceLabel = find(calendar, "Florence,")
        assertNotNull(florenceLabel)
        (florenceLabel!!.parent as ViewGroup).findViewById<View>(R.id.clickable_view)!!.performClick()
        settle(ms = 1_000)
        assertEquals(R.id.nav_view_stop_fragment, sheet.navController.currentDestination!!.id)
        // Florence was built with id 2, so this shows the tap selected Florence and not Rome.
        assertEquals(2L, ViewModelProvider(activity)[StopViewModel::class.java].selectedStop.value!!.id)
    }
}
