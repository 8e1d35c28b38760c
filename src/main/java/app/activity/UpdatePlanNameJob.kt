package app.activity

import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel

/**
 * Saves the whole plan object through the repository, not only its name.
 */
suspend fun updatePlanNameJob(
    activityViewModel: ActivityViewModel,
    plan: ActivityPlan
) {
    activityViewModel.activityRepo.update(
        plan
    )
}
