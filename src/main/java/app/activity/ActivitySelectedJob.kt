/*
 * Fills in the view for a selected activity plan: a description built from its points and type, a
 * map call-to-action chosen by download state, and a title naming the start point's city. The
 * class wraps the suspend function as a coroutine body and ignores its scope.
 */
package app.activity

import app.location.utils.getAddressWithTimeout
import app.location.utils.getCityName
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.path.getDescription
import uk.co.dalnovan.ui.map.MapActionItem
import uk.co.dalnovan.ui.plans.activity.ViewActivityFragment

suspend fun activitySelectedJob(
    fragment: ViewActivityFragment,
    plan: ActivityPlan
) {
    with(fragment){
        binding.titleText.text = getDescription(plan.points,
            requireContext(),
            plan.type.title
        )

        // The check reads the view model's selected plan, not the plan argument; without download
        // info the map offers DownloadRoute, otherwise ManageDownload.
        getMapViewModel().setCtaMode(
            if(
                getActivityViewModel().getRouteDownloadInfo(
                    plan = getActivityViewModel().selectedPlan.value
                ) == null
            )
                MapActionItem.DownloadRoute()
            else MapActionItem.ManageDownload()
        )

        binding.setTitle(
            plan.startPoint?.let {
                // Falls back to the fixed text when there is no start point, no attached context,
                // or no address or city name.
                context?.getAddressWithTimeout(it)?.getCityName()
            }?: "the start point"
        )
    }
}

/** The coroutine ViewActivityFragment (Java) launches for activitySelectedJob. */
class ActivitySelectedJob(
    private val fragment: ViewActivityFragment,
    private val plan: ActivityPlan,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activitySelectedJob(fragment, plan)
}
