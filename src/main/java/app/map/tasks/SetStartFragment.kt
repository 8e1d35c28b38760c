/*
 * Picks the first bottom sheet screen: exploring while tracking, the active trip when one is in
 * progress, and the dashboard otherwise. Each branch navigates the controller. Unless the activity
 * has the show-trip extra, it also navigates the sheet and pops the current screen.
 */
package app.map.tasks

import app.location.utils.hasShowTripExtra
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapsFragment

suspend fun setStartFragment(fragment: MapsFragment) {
    when {
        // Comparing with true makes a null trackingEnabled count as off.
        fragment.trackingEnabled == true -> {
            fragment.bottomSheetController.navigate(R.id.nav_exploring_fragment)
            if (!fragment.activity.hasShowTripExtra()){
                fragment.navigateSheet(R.id.nav_exploring_fragment, popCurrent = true)
            }
        }
        fragment.tripViewModel.tripRepo.hasTripInProgress() -> {
            fragment.bottomSheetController.navigate(R.id.nav_active_trip)
            if (!fragment.activity.hasShowTripExtra()){
                fragment.navigateSheet(R.id.nav_active_trip, popCurrent = true)
            }
        }
        else -> {
            fragment.bottomSheetController.navigate(R.id.nav_dashboard_fragment)
            if (!fragment.activity.hasShowTripExtra()) {
                fragment.navigateSheet(R.id.nav_dashboard_fragment, popCurrent = true)
            }
        }
    }
    fragment.run {
        // A discoveryLatLng extra on the launch intent opens the discovery sheet with all of the
        // intent's extras.
        if (activity?.intent?.extras?.containsKey("discoveryLatLng") == true) {
            val extras = activity?.intent?.extras ?: return
            navigateSheet(R.id.action_show_discovery, extras)
            // Clearing the intent keeps a later call from opening the same discovery again.
            activity?.intent = null
        }
    }
}
