package app.map.tasks

import app.location.utils.hasShowTripExtra
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapsFragment

suspend fun setStartFragment(fragment: MapsFragment) {
    // Priority order is tracking first, then an active trip, then the dashboard.
    when {
        // A null isTracking counts as not tracking.
        fragment.isTracking == true -> {
            fragment.bottomSheetController.navController().navigate(R.id.nav_exploring_fragment)
            // The bottom sheet always navigates. The main view is cleared and navigated only
            // without the show-trip extra.
            if (!fragment.activity.hasShowTripExtra()){
                fragment.navigateTo(R.id.nav_exploring_fragment, withClear = true)
            }
        }
        fragment.tripViewModel.tripRepository.hasTrip() -> {
            fragment.bottomSheetController.navController().navigate(R.id.nav_active_trip)
            if (!fragment.activity.hasShowTripExtra()){
                fragment.navigateTo(R.id.nav_active_trip, withClear = true)
            }
        }
        else -> {
            fragment.bottomSheetController.navController().navigate(R.id.nav_dashboard_fragment)
            if (!fragment.activity.hasShowTripExtra()) {
                fragment.navigateTo(R.id.nav_dashboard_fragment, withClear = true)
            }
        }
    }
    fragment.run {
        if (activity?.intent?.extras?.containsKey("discoveryLatLng") == true) {
            val extras = activity?.intent?.extras ?: return
            navigateTo(R.id.action_show_discovery, extras)
            // Clearing the intent stops a later call from opening the same discovery again.
            activity?.intent = null
        }
    }
}
