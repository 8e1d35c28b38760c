/*
 * Shows a horizontal list of trails for the place chosen on the map, but only when that place is a
 * city that has trails. Each new map selection cancels the previous load and starts a coroutine.
 * That coroutine resolves an address, looks the city up through MapViewModel, fetches trails
 * through ActivityViewModel's trail repo and hands the converted plans to PlanListAdapter. When a
 * plan is opened, it is selected in ActivityViewModel, its route and a marker go to MapViewModel,
 * and the app navigates to the activity screen.
 */
package uk.co.dalnovan.ui.sheet.discovered

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.LayoutHolder
import app.discovered.CityTrailFragmentBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.planlist.PlanListAdapter
import app.planlist.PlanListener
import app.repo.responseOrNull
import app.repo.getTrailsForCity
import uk.co.dalnovan.R
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.map.MapMarker
import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.plan.IPlanPreview
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel
import app.location.utils.getAddressWithTimeout
import app.location.utils.navigateWithAnim

class CityTrailFragment :
    CityTrailFragmentBase(),
    PlanListener {

    private val activityViewModel: ActivityViewModel by activityViewModels()
    private val mapViewModel: MapViewModel by activityViewModels()
    private val planAdapter = PlanListAdapter(this)

    /**
     * Set only in onCreateView once both required child views are found; otherwise onCreateView
     * throws, so later methods assume it is set.
     */
    private lateinit var binding: LayoutHolder

    /**
     * Holds the running load so a newer selection can cancel it, which stops a slower lookup for
     * an older selection from overwriting the list last.
     */
    private var loadJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_city_trails, container, false)
        // Tracks which required child view is reported when one is missing
        var missingId = R.id.plan_recycler
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.plan_recycler)
        if (recyclerView != null) {
            // missingId is advanced before each check, so the exception names the first view not
            // found; for example, a found recycler with a missing title reports title_txt.
            missingId = R.id.title_txt
            if (ViewBindings.findChildViewById<TextView>(view, R.id.title_txt) != null) {
                // The cast requires the layout's root to be a LinearLayout.
                binding = LayoutHolder(view as LinearLayout, recyclerView, 0)
                return binding.layout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The panel stays hidden until a load finds at least one trail.
        binding.layout.isVisible = false
        mapViewModel.mapSelection.observe(viewLifecycleOwner) {
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                loadCityTrails(it)
            }
        }

        // Horizontal scrolling with four items prefetched ahead.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false).apply {
            initialPrefetchItemCount = 4
            isItemPrefetchEnabled = true
        }

        binding.recyclerView.adapter = planAdapter
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * The panel is hidden first, so it stays hidden when the load returns early: for a null
     * selection, a missing latLng, a type other than CITY, or a city that cannot be found.
     */
    private suspend fun loadCityTrails(mapSelection: MapSelection?) {
        binding.layout.isVisible = false

        mapSelection ?: return
        val latLng = mapSelection.latLng ?: return
        if (mapSelection.discoveryType != DiscoveryType.CITY) {
            return
        }

        // requireContext throws if the fragment is no longer attached when the coroutine resumes.
        with(requireContext()) {
            val address = getAddressWithTimeout(latLng)
            // If the address lookup returns null, a null address line is passed to getCity.
            val addressStr = address?.getAddressLine(0)

            val city = mapViewModel.getCity(latLng, addressStr) ?: return

            val plans =
                with(activityViewModel) {
                    responseOrNull {
                        trailRepo.getTrailsForCity(city.id)
                    }
                }

            // The panel is shown only when the response is non-null and non-empty.
            binding.layout.isVisible = !plans.isNullOrEmpty()

            // A null response becomes an empty list, which clears trails shown for an earlier
            // city.
            val activityPlans =
                plans?.map { it
                    .toActivityPlan() } ?: listOf()

            planAdapter.plans = activityPlans
            // The whole list is redrawn because the adapter's list was replaced outright.
            planAdapter.notifyDataSetChanged()
            Log.d("devD", "getData: $plans")
        }
    }

    override fun isDownloaded(planId: Long): Boolean {
        return false
    }

    override fun openPlan(preview: IPlanPreview) {
        kotlin.with(activityViewModel) {
            // The cast requires every preview passed here to be an ActivityPlan, which holds for
            // the plans that loadCityTrails supplies.
            val activityPlan = preview as ActivityPlan
            selectPlan(activityPlan, true)
            mapViewModel.setRoute(activityPlan.route)
            mapViewModel.setMarker(
                MapMarker(
                    listOf(preview.points),
                ),
            )

            findNavController().navigateWithAnim(R.id.nav_view_activity_fragment)
        }
    }

    override fun addPlan() {
    }

    /**
     * Trips cannot be added from this list.
     */
    override fun canAddTrip(): Boolean = false

    override fun onPlanLongClick(
        preview: IPlanPreview,
        view: View,
    ) {
    }
}
