/*
 * Saves a changed activity plan through the view model's repository; the class wraps the suspend
 * function as a coroutine body, ignoring the scope it is given.
 */
package app.activity

import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel

suspend fun updatePlanNameJob(
    activityViewModel: ActivityViewModel,
    plan: ActivityPlan
) {
    activityViewModel.activityRepo.update(
        plan
    )
}

/** The coroutine ActivityTitleUpdater (Java) launches for updatePlanNameJob. */
class UpdatePlanNameJob(
    private val activityViewModel: ActivityViewModel,
    private val plan: ActivityPlan,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updatePlanNameJob(activityViewModel, plan)
}
