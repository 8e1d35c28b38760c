/*
 * Shows a sheet with up to three plans near the current location and lets the user add one to the
 * path. Each location change from the shared map view model runs loadNearbyPlans, which queries
 * the activity repository, decides whether the sheet is visible and fills the adapter. Tapping an
 * item runs setupAdapterCoroutine, which looks the plan up by its id and asks for confirmation.
 * The selected path sets the dismiss button's listener, and the binding must exist before any
 * observer uses it.
 */
package uk.co.dalnovan.ui.sheet.exploring

import app.fragment.ActionClickListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.databinding.FragmentNearbyPlansBinding as MiniDiseaseBinding
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.exploring.AddNearbyPlanClickListener
import app.exploring.NearbyPlanFragmentBase
import kotlinx.coroutines.launch
import lists.InfoListAdapter
import lists.TravelStyleItem
import app.map.tasks.DismissDialogListener
import uk.co.dalnovan.R
import uk.co.dalnovan.model.path.distanceDiff
import app.location.utils.formatDistance
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel

class NearbyPlanFragment : NearbyPlanFragmentBase() {

    /**
     * Set in onCreateView and read by the observers and by loadNearbyPlans.
     */
    lateinit var binding: MiniDiseaseBinding

    val mapViewModel: MapViewModel by activityViewModels()
    val activityViewModel: ActivityViewModel by activityViewModels()

    /**
     * Item clicks are launched as coroutines because the plan lookup behind them suspends.
     */
    val adapter = InfoListAdapter(emptyList()) { lifecycleScope.launch { setupAdapterCoroutine(it) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = MiniDiseaseBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reload the nearby plans whenever the location changes
        mapViewModel.locationAddress.observe(viewLifecycleOwner) { address ->
            lifecycleScope.launch { address?.let { loadNearbyPlans(it.latLng) } }
        }

        mapViewModel.selectedPath.observe(viewLifecycleOwner) { path ->
            if (path != null) {
                // The listener is replaced on each non-null path; a null path keeps the previous
                // listener.
                binding.dismissBtn.setOnClickListener(app.fragment.NearbyPlanDismissClickListener(this, path))
            }
        }

        binding.plansRecycler.adapter = adapter
    }

    internal suspend fun loadNearbyPlans(lng: LatLng) {

        // The repository is queried with 10000 and at most the first three results are kept.
        val nearbyPlans = activityViewModel.activityRepo.getClosePlans(lng, 10000).take(3)

        // The sheet shows only when there are plans and no hide rule matches, e.g. a route with 2
        // points and no dismissal shows it, while 3 points hide it.
        binding.root.isVisible = nearbyPlans.isNotEmpty() && when {
            // Hide the sheet if the plans were dismissed for the selected path
            mapViewModel.selectedPath.value?.let { path ->
                // Obtain the dismissed path id from the shared preferences
                context?.let {
                    // The stored id defaults to -1L, and with no context the check yields null, so
                    // in both cases this rule does not hide the sheet.
                    it.getSharedPreferences("PREFS", Context.MODE_PRIVATE)!!
                        .getLong("dismissedPlanPath", -1L) == path.id
                }
            } == true -> false

            // Hide the sheet if the route already has more than two points
            (mapViewModel.routeWithLocation.value?.points?.size ?: 0) > 2 -> false

            else -> true
        }

        // With no plans the adapter keeps its previous list, because the sheet is already hidden.
        if (nearbyPlans.isEmpty()) return

        // The id is stored as a string and parsed back to a Long when the item is clicked.
        val items = nearbyPlans.map { cPlan ->
            TravelStyleItem(
                title = cPlan.title,
                subtitle = "${cPlan.type.title} route",
                text = "${formatDistance(distanceDiff(lng, cPlan.points.first()).toInt())} km",
                label = "from start",
                icon = R.drawable.ic_timeline_24,
                color = R.color.plan,
                id = cPlan.id.toString()
            )
        }

        // The list is replaced by the newly built items.
        adapter.submitList(items)

    }

    /**
     * Offers to add the clicked plan to the path.
     *
     * @param position list item of the clicked plan.
     */
    internal suspend fun setupAdapterCoroutine(position: TravelStyleItem) {

        // Look up the plan by the id stored in the item
        val cPlan = activityViewModel.activityRepo
            .getPlanById(position.id!!.toLong()) ?: return

        // A theme id of 0 leaves the dialog on the context's default alert theme.
        AlertDialogBuilder(requireContext(), 0).apply {

            setTitle("Add route?")

            // Add an appropriate positive and negative button
            setPositiveButton("Add", AddNearbyPlanClickListener(this@NearbyPlanFragment, cPlan))
            setNegativeButton(android.R.string.cancel, DismissDialogListener.nearbyPlanDismiss)
        }.show()
    }

}
