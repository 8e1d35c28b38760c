/*
 * Handles the result of the picker activity started from PlanCityTripFragment: on a successful
 * pick, it hands the whole result to a SearchResultHandler, which runs as a coroutine in the
 * fragment's lifecycle scope.
 */
package app.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.ui.plan.SearchResultHandler
import kotlinx.coroutines.launch
import uk.co.dalnovan.ui.plans.trip.city.PlanCityTripFragment

/**
 * Activity result of the city trip import picker of PlanCityTripFragment.
 */
class PlanCityTripResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val planCityTripFragment = target as PlanCityTripFragment
        // -1 is Activity.RESULT_OK, so a cancelled or failed pick does nothing.
        if (result.resultCode == -1) {
            planCityTripFragment.lifecycleScope.launch(
                block = SearchResultHandler(planCityTripFragment, result, null)
            )
        }
    }
}
