/*
 * Lists the user's activity plans by category and answers the list's callbacks through the
 * activity-scoped map and activity view models. Opening or adding a plan stores a pending
 * navigation command on the shared map view model, then switches the bottom navigation to the map
 * tab. On view creation it loads the downloaded tile region ids once and observes the plan
 * categories, refreshing the single adapter when either arrives.
 */
package app.activity

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ContainerHolder
import app.location.utils.openExpertFeature
import app.location.utils.selectBottomNavItem
import app.navigation.NavCommand
import app.repo.TileRegionsListContinuation
import app.planlist.PlanCategoryAdapter
import app.planlist.PlanListener
import app.velrinex.MenuItemHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import uk.co.dalnovan.R
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.plan.IPlanPreview
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class ActivitiesFragment: Fragment(), PlanListener {

    /**
     * Both view models belong to the host activity, so values written here are still there after
     * the switch to the map tab.
     */
    private val activityViewModel by activityViewModels<ActivityViewModel>()
    private val mapViewModel by activityViewModels<MapViewModel>()
    private val adapter = PlanCategoryAdapter(this)

    private lateinit var binding: ContainerHolder
    /**
     * Starts empty and is replaced once the tile store reports its regions, so until then
     * isDownloaded returns false for every id.
     */
    private var downloadedIds = emptyList<Long>()

    override fun openPlan(plan: IPlanPreview) {
        // Throws ClassCastException for any preview that is not an ActivityPlan.
        activityViewModel.selectPlan(plan as ActivityPlan, true)
        mapViewModel.setRoute(plan.route)
        mapViewModel.pendingNavigation = NavCommand(R.id.nav_view_activity_fragment)
        selectBottomNavItem(R.id.mapsFragment)
    }

    override fun canAddTrip(): Boolean {
        return false
    }

    override fun addPlan() {
        // Runs in the fragment's lifecycle scope, so the availability check and the navigation are
        // dropped if the fragment is destroyed first.
        lifecycleScope.launch {
            if (mapViewModel.isExpertAvailable(4)) {
                openExpertFeature(4)
            } else {
                mapViewModel.pendingNavigation = NavCommand(R.id.nav_edit_activity_fragment)
                selectBottomNavItem(R.id.mapsFragment)
            }
        }
    }

    override fun isDownloaded(regionId: Long): Boolean {
        return downloadedIds.contains(regionId)
    }

    override fun onPlanLongClick(plan: IPlanPreview, view: View) {
        val context = requireContext()

        fun deletePlan() {
            lifecycleScope.launch {
                val model = activityViewModel
                val activityPlan = plan as ActivityPlan
                // The delete runs in the activity-scoped view model's scope, so it is not
                // cancelled when this fragment goes away.
                model.viewModelScope.launch {
                    model.activityRepo.delete(activityPlan)
                }
            }
        }

        val menu = PopupMenu(ContextThemeWrapper(context, R.style.AppTheme_PopupMenu), view, Gravity.BOTTOM)
        menu.menuInflater.inflate(R.menu.menu_delete, menu.menu)
        menu.setOnMenuItemClickListener(MenuItemHandler(context, ::deletePlan, 1))
        menu.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_activities, container, false)
        // The binding is built by hand; a layout without the recycler id fails here, naming the
        // missing resource.
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.activities_recycler)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.activities_recycler)
            )
        return ContainerHolder(view as FrameLayout, recycler, 0).also {
            // Must be assigned here because onViewCreated reads binding.recycler straight after.
            binding = it
        }.container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            val offlineRepository = activityViewModel.mapTileRepo
            // Suspends until the continuation wrapper handed to the tile store resumes it with the
            // region ids.
            downloadedIds = suspendCoroutine { continuation ->
                offlineRepository.tileStore.getAllTileRegions(TileRegionsListContinuation(continuation))
            }
            adapter.notifyDataSetChanged()
        }

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed even
        // though the fragment lives on.
        activityViewModel.planCategories.observe(viewLifecycleOwner) {
            adapter.categories = it
            adapter.notifyDataSetChanged()
        }

        binding.recycler.adapter = adapter
    }
}
