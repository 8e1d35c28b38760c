package app.trips

import androidx.core.os.bundleOf
import app.location.utils.navigateTo
import app.location.utils.openExpertFeature
import app.location.utils.showTravelStyleDialog

import app.location.utils.getNavController
import uk.co.dalnovan.ui.plans.trip.MiniPlansFragment
import viewgroup.logEvent

/**
 * The event is logged after either branch, so it records both the expert and dialog paths.
 */
suspend fun MiniPlansFragment.newPlan() {
    val isExpertPresent = mapViewModel.value.isExpertAvailable(3)
    if (isExpertPresent) {
        openExpertFeature(3)
    } else {
        showTravelStyleDialog {
            navigateTo(getNavController(), it)
        }
    }
    logEvent(8, bundleOf("method" to "mini_plans"))
}
