/*
 * Starts a new plan: with an expert available the expert feature opens, otherwise a travel style
 * dialog navigates with its result; both paths then log a mini_plans event.
 */
package app.trips

import androidx.core.os.bundleOf
import app.location.utils.navigateTo
import app.location.utils.openExpertFeature
import app.location.utils.showTravelStyleDialog

import app.location.utils.getNavController
import uk.co.dalnovan.ui.plans.trip.MiniPlansFragment
import viewgroup.logEvent

suspend fun MiniPlansFragment.newPlan() {
    // The cast throws unless mapViewModel's value is a MapViewModel.
    val isExpertPresent = (mapViewModel.value as uk.co.dalnovan.ui.map.MapViewModel).isExpertAvailable(3)
    if (isExpertPresent) {
        openExpertFeature(3)
    } else {
        showTravelStyleDialog {
            // Navigation is skipped when no nav controller is found.
            getNavController()?.navigateTo(it)
        }
    }
    logEvent(8, bundleOf("method" to "mini_plans"))
}

/** The coroutine MiniPlansClickListener (Java) launches for newPlan. */
class MiniPlansClickAction(
    private val fragment: MiniPlansFragment,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.newPlan()
}
