/*
 * Robolectric tests of the tour search that starts from the plans tab. Tapping the title opens
 * TourFilterDialogFragment, the filter is set, and search opens TourListFragment. The tests then
 * check the listed titles or tap a result. shown advances the main looper 100 ms and returns the
 * one fragment of a type anywhere in the activity's tree. searchedTours chains these steps and
 * polls until the paged list has items. Later tests follow a tapped tour to the trip view model,
 * the map tab and the tour page. The last test checks how the destination text changes with the
 * country filter and flexible dates.
 */
package uk.co.dalnovan.ui.plans.main

import android.os.Looper
import java.time.Duration
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.dalnovan.R
import uk.co.dalnovan.model.tour.model.Tour
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.plans.main.PlansFragment
import uk.co.dalnovan.ui.plans.trip.search.TourFilterDialogFragment
import uk.co.dalnovan.ui.plans.trip.search.TourListFragment
import uk.co.dalnovan.ui.plans.trip.search.TourSearchFilter
import org.junit.Rule
import uk.co.dalnovan.WebServicesRule

/** Plans tab -> title -> tour filter: a city and a duration range, searched on the TourRadar replacement. */
@RunWith(RobolectricTestRunner::class)
class TourSearchTest {
    /**
     * JUnit applies this rule around every test method in the class.
     */
    @get:Rule
    val services = WebServicesRule()

    /**
     * Lists a fragment's descendants depth-first, each parent before its children.
     */
    private fun Fragment.allChildren(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }

    /**
     * Call only once the screen has been opened, since single() throws when the tree holds none of
     * type F or more than one.
     */
    private inline fun <reified F : Fragment> MainActivity.shown(): F {
        // idleFor advances the looper clock by 100 ms, so delayed tasks due in that window run,
        // not only those already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return supportFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }.filterIsInstance<F>().single()
    }

    /** Plans tab -> title -> filter: London, 5 to 9 days -> search; returns the list once it has loaded. */
    private fun MainActivity.londonToursOfFiveToNineDays(): TourListFragment = searchedTours { filter ->
        filter.getViewModel().filters.value!!.cityId = TourSearchFilter.TextId("London", 4401)
        // Sets the view model directly rather than the dialog's controls; the city mutates the
        // current filters object in place, and the day range is a two-float list, 5 to 9.
        filter.getViewModel().dayRange.value = listOf(5f, 9f)
    }

    /** Plans tab -> title -> filter, set by [choose] -> search; returns the list once it has loaded. */
    private fun MainActivity.searchedTours(choose: (TourFilterDialogFragment) -> Unit): TourListFragment {
        val activity = this
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.main_bottom_nav)!!
            .selectedItemId = R.id.plansFragment
        // Tapping the plans title is what opens the filter dialog.
        activity.shown<PlansFragment>().binding.titleText.performClick()

        val filter = activity.shown<TourFilterDialogFragment>()
        // choose runs before the search tap, so its changes are part of the search.
        choose(filter)
        filter.binding.searchButton.performClick()

        val list = activity.shown<TourListFragment>()
        var waited = 0
        // Waits up to 100 rounds of 100 ms (about 10 s); the list is returned even if still empty
        // so the caller's assertion reports it.
        while (list.tourAdapter.itemCount == 0 && waited < 100) {
            Thread.sleep(100); waited++
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return list
    }

    @Test
    fun londonToursOfFiveToNineDaysAreListed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.londonToursOfFiveToNineDays()
        // snapshot() gives the items the paged adapter holds now; each is cast to Tour to read its
        // title.
        assertEquals(listOf("Highlights of Britain"), list.tourAdapter.snapshot().items.map { (it as Tour).title })
        assertEquals("Anywhere", list.binding.toolbar.title.toString())

        // Tapping the tour makes it the current trip, fetches the full tour and heads for the map.
        list.binding.resultsList.measure(0, 0); list.binding.resultsList.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.binding.resultsList.getChildAt(0)!!.performClick()
        // A provider on the activity returns the same activity-scoped TripViewModel the list's tap
        // writes to.
        val tripViewModel = androidx.lifecycle.ViewModelProvider(activity)[uk.co.dalnovan.ui.plans.trip.TripViewModel::class.java]
        var waited = 0
        while (tripViewModel.tourResult.value == null && waited++ < 100) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The cast fails the test if the fetch ended in anything but ApiSuccess.
        val tour = (tripViewModel.tourResult.value as app.repo.ApiResult.ApiSuccess).data
        assertEquals("Highlights of Britain", tour.tour_name)
        assertEquals(R.id.mapsFragment, activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.main_bottom_nav)!!.selectedItemId)
    }

    @Test
    fun europesToursAreListedWithoutAsias() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Calls the dialog's result callback directly with a continents selection, as if the place
        // picker had returned it.
        val list = activity.searchedTours { filter ->
            // The place picker's answer for Europe (continents.json id 1), as the dialog's result callback takes it.
            app.dispatch.TourFilterResultCallback(filter).onActivityResult(androidx.activity.result.ActivityResult(android.app.Activity.RESULT_OK,
                android.content.Intent().putExtra("SelectionType", "continents").putExtra("placeId", "1")))
            // Used only to advance the looper so the callback's result is applied; the returned
            // dialog is ignored.
            activity.shown<TourFilterDialogFragment>()
        }
        assertEquals(listOf("Highlights of Britain", "Scottish Highlands Explorer", "Paris and the Loire"), list.tourAdapter.snapshot().items.map { (it as Tour).title })
    }

    @Test
    fun aTourTripOpensOnTheTourPageWithItsItinerary() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.londonToursOfFiveToNineDays()
        // Tapping the tour makes it the trip; the map opens the trip's pages, the tour page first.
        list.binding.resultsList.measure(0, 0); list.binding.resultsList.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.binding.resultsList.getChildAt(0)!!.performClick()
        var waited = 0
        // Polls until some TourFragment in the tree has a tour bound, up to 100 rounds of 100 ms.
        while (activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }
                .none { it is tourdetail.TourFragment && it.binding?.tour != null } && waited++ < 100) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val page = activity.shown<tourdetail.TourFragment>().binding!!
        assertEquals("Start & end in London", page.titleText.text.toString())
        // data.json: London, Bath, York; the first two show until "view all" shows the rest and goes.
        val itinerary = page.inclusionList
        // Two of the three itinerary stops are shown first; bookButton acts as the "view all"
        // control on this page.
        assertEquals(2, itinerary.adapter!!.itemCount)
        page.bookButton.performClick()
        assertEquals(3, itinerary.adapter!!.itemCount)
        assertEquals(android.view.View.GONE, page.bookButton.visibility)
    }

    @Test
    fun countryIsShownAsIncludedUntilTheTripIsMostlyThere() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.main_bottom_nav)!!
            .selectedItemId = R.id.plansFragment
        activity.shown<PlansFragment>().binding.titleText.performClick()

        val filter = activity.shown<TourFilterDialogFragment>()
        val filters = filter.getViewModel().filters
        // Assigning the value, even the same mutated object, notifies observers so the dialog
        // redraws its destination text.
        filters.value = filters.value!!.apply { countryId = TourSearchFilter.TextId("Japan", 81) }
        activity.shown<TourFilterDialogFragment>()
        assertEquals("Includes Japan", filter.binding.destination.text.toString())

        // With flexible dates checked the country becomes the primary one (id 81), and the text
        // drops "Includes".
        filter.binding.flexibleDates.isChecked = true
        activity.shown<TourFilterDialogFragment>()
        assertEquals(81, filters.value!!.primaryCountryId)
        assertEquals("Japan", filter.binding.destination.text.toString())
    }
}
