/*
 * Lets the user edit a route for an activity by binding the layout to a MapViewModel shared with
 * the host activity, passing map selections and route updates to separate handler objects, and
 * showing the icon of the stored default activity type. If no activity type is stored, it
 * navigates to activity selection. Because both view models are scoped to the activity, waypoints
 * added here land in the same MapViewModel other screens see. showSelectedLocation suspends and
 * needs binding, so it may run only after onCreateView.
 */
package uk.co.dalnovan.ui.plans.activity

import app.activity.ActivityBundleHandler
import app.activity.HiltEditActivityFragment
import app.activity.MapSelectionHandler
import app.activity.RouteSummaryUpdater
import app.adapters.ClickDispatcher
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentEditActivityBinding
import trackselection.ActivityTypeClickListener
import uk.co.dalnovan.R
import uk.co.dalnovan.model.activity.ActivityType
import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.model.openroute.route.WayPoint
import uk.co.dalnovan.ui.map.MapViewModel
import app.location.utils.formatCoordinates
import app.location.utils.getAddressWithTimeout

class EditActivityFragment : HiltEditActivityFragment() {
    lateinit var binding: FragmentEditActivityBinding
    val activityViewModel: ActivityViewModel by activityViewModels()
    val mapViewModel: MapViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The local binding shadows the field and is copied into it before returning, so later
        // methods reading this.binding see these inflated views.
        val binding = FragmentEditActivityBinding.inflate(inflater, container, false).apply {
            viewModel = mapViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so the
        // handlers never receive updates after it is gone.
        mapViewModel.mapSelection.observe(viewLifecycleOwner, Observer(MapSelectionHandler(this)::invoke))
        mapViewModel.routeWithLocation.observe(viewLifecycleOwner, Observer(RouteSummaryUpdater(this)::invoke))

        val preferences: SharedPreferences =
            requireContext().getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        // The fallback of 1 only picks an icon, while the check below reads the same key with -1
        // so a missing value can be told apart from a stored one.
        val activityType = preferences.getInt("DefaultActivityType", 1)
        binding.mapIcon.setImageResource(ActivityType.getType(activityType).icon)
        binding.chartFrame.setOnClickListener(ActivityTypeClickListener(this))
        // A result sent under this key is passed to ActivityBundleHandler once this fragment is at
        // least started.
        setFragmentResultListener("ActivitySelectionReq", ActivityBundleHandler(this)::invoke)

        // No activity type chosen yet: ask the user to pick one first
        val default =
            requireContext().getSharedPreferences("PREFS", Context.MODE_PRIVATE).getInt("DefaultActivityType", -1)
        if (default == -1) {
            findNavController()
                .navigate(R.id.nav_activity_selection)
        }
        mapViewModel.setToolbarMenu(R.menu.menu_edit_activity)
        mapViewModel.setTitle("Editing route")
    }

    suspend fun showSelectedLocation(selection: MapSelection) {
        // The !! throws if the selection has no coordinates, so callers must pass one with latLng
        // set.
        val latLng = selection.latLng!!
        // When the fragment is detached, context is null and address stays null.
        val address = context?.getAddressWithTimeout(latLng)
        if (address?.getAddressLine(0) == null) {
            latLng.formatCoordinates(true)
        }
        // Each call replaces the close button's listener, so it always acts on the latest selected
        // point.
        binding.closeButton.setOnClickListener(app.adapters.WayPointAddClickListener(this, latLng))
        mapViewModel.addWaypoint(WayPoint(latLng, true))
    }
}
