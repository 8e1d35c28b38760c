/*
 * Waits one second, then, if a plan was given, selects it in the fragment's activity view model
 * and sends its route to the map view model.
 */
package app.activity

import kotlinx.coroutines.delay
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.ui.plans.activity.ViewActivityFragment

class SelectActivityCoroutine(
    private val plan: ActivityPlan?,
    private val fragment: ViewActivityFragment,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        delay(1000)
        // A null plan ends the call after the delay.
        if (plan == null) return else {
            fragment.getActivityViewModel().selectPlan(plan, false)
            fragment.getMapViewModel().setRoute(plan.route)
        }
    }
}
