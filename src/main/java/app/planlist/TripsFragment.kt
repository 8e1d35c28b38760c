/*
 * Lists the user's plan categories and handles opening, adding and deleting plans. onCreateView
 * builds a ContainerHolder around the recycler, and onViewCreated binds the adapter and refreshes
 * it from tripViewModel.planCategories. Opening a plan selects it in the activity-scoped view
 * models, stores a NavCommand in mapViewModel.pendingNavigation and switches the bottom navigation
 * to the map tab. Adding either shows a travel style dialog that follows the same pattern or opens
 * an expert feature.
 */
package app.planlist

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContainerHolder
import app.location.utils.openExpertFeature
import app.location.utils.selectBottomNavItem
import app.location.utils.showTravelStyleDialog
import app.navigation.NavCommand
import app.trips.selectTour
import app.velrinex.MenuItemHandler
import viewgroup.logEvent
import kotlinx.coroutines.launch
import uk.co.dalnovan.R
import uk.co.dalnovan.model.plan.IPlanPreview
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.model.tour.model.Tour
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel

class TripsFragment : HiltFragment(), PlanListener {

    /**
     * Activity-scoped, so other screens of the activity share the selected trip, stop and pending
     * navigation.
     */
    private val tripViewModel: TripViewModel by activityViewModels()
    private val stopViewModel: StopViewModel by activityViewModels()
    private val mapViewModel: MapViewModel by activityViewModels()

    lateinit var binding: ContainerHolder
    /**
     * Built with this fragment as its PlanListener, so adapter callbacks reach the overrides
     * below.
     */
    private val adapter: PlanCategoryAdapter = PlanCategoryAdapter(this)

    override fun isDownloaded(id: Long): Boolean {
        return false
    }

    override fun canAddTrip(): Boolean {
        return true
    }

    override fun openPlan(preview: IPlanPreview) {
        // Every preview opened here must be a Trip; the cast throws otherwise.
        tripViewModel.selectTrip(preview as Trip, true)


        // For a single-city trip the last stop is preselected, e.g. with 3 stops it uses index 2
        // and that stop's prior value.
        if (preview.isSingleCityTrip) {
            stopViewModel.setSelectedStop(
                preview.end,
                preview.getStopArrivalDate(preview.end),
                preview.stops.size - 1,
                preview.getStopPrior(preview.stops.size - 1)
            )
        }
        // Tours are logged as featured, everything else as user_created.
        val featured = (preview is Tour)
        when (preview) {
            is Tour -> {
                val tourId = preview.id.toInt()
                // Launched in the view model's scope, so loading the tour is not tied to this
                // fragment's lifecycle.
                tripViewModel.viewModelScope.launch { tripViewModel.selectTour(tourId) }
            }
        }
        // Stored rather than navigated now; the target is the stop view for single-city trips,
        // else the plan view.
        mapViewModel.pendingNavigation = NavCommand(
            if (preview.isSingleCityTrip) R.id.nav_view_stop_fragment else R.id.nav_view_plan_fragment
        )

        selectBottomNavItem(
            R.id.mapsFragment
        )
        logEvent(
            event = 10,
            params = bundleOf(
                "name" to preview.title,
                "type" to if (featured) "featured" else "user_created",
                "method" to "plans"

            )
        )
    }

    override fun addPlan() {
        // The availability check suspends, so it runs in the fragment's lifecycle scope; the log
        // event below fires without waiting for it.
        lifecycleScope.launch {
            when {
                !mapViewModel.isExpertAvailable(3) -> {
                    // The chosen NavCommand is queued and the map tab selected, the same steps
                    // openPlan uses.
                    showTravelStyleDialog { mapCamera: NavCommand ->
                        mapCamera.apply {
                            mapViewModel.pendingNavigation = this
                            selectBottomNavItem(
                                R.id.mapsFragment
                            )


                        }
                    }
                }
                else -> {
                    openExpertFeature(3)
                }
            }
        }
        logEvent(
            event = 8,
            params = bundleOf(
                "method" to "plans_screen_list"

            )
        )
    }

    override fun onPlanLongClick(preview: IPlanPreview, view: View) {
        // The plain context goes to the menu handler, while the popup itself gets a themed
        // wrapper.
        val wrapper = requireContext()
        PopupMenu(
            ContextThemeWrapper(wrapper, R.style.AppTheme_PopupMenu),
            view,
            Gravity.BOTTOM
        ).apply {
            menuInflater.inflate(R.menu.menu_delete, menu)
            setOnMenuItemClickListener(
                MenuItemHandler(
                    wrapper,
                    {
                        // Deletion is cancelled if the fragment's lifecycle ends first; the cast
                        // again requires a Trip.
                        lifecycleScope.launch { tripViewModel.deleteTrip(preview as Trip) }
                    },
                    1
                )
            )
            show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_trips, container, false)
        // Fails fast, naming the missing resource, if the layout lacks the recycler.
        val recycler = v.findViewById<RecyclerView>(R.id.plans_recycler)
            ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(R.id.plans_recycler)
            )
        binding = ContainerHolder(v as FrameLayout, recycler, 6)
        return binding.container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycler.adapter = adapter
        binding.recycler.setHasFixedSize(true)

        // Tied to viewLifecycleOwner so updates stop with the view; each new list replaces the
        // adapter data and redraws everything.
        tripViewModel.planCategories.observe(viewLifecycleOwner) {
            adapter.categories = it
            adapter.notifyDataSetChanged()
        }
    }
}
