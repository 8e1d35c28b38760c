/*
 * Fills the stop's mini SIM card with repository plans sorted by ascending price, keeping only
 * those whose first coverage name contains the stop's country code, and hides the card when none
 * remain.
 */
package uk.co.dalnovan.ui.plans.trip.sims

import androidx.core.view.isGone
import app.repo.SimPlanPriceAscComparator
import uk.co.dalnovan.model.airalo.SimPlan
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel

class StopSimMiniPlansJob(private val fragment: StopSimMiniFragment, private val stop: Stop) {
    suspend operator fun invoke() {
        // A null country code or an unset simPlans value yields an empty list.
        val plans = stop.countryCode?.let { countryCode ->
            (fragment.viewModel.value as StopViewModel).stopRepo
                .simPlans.value
                ?.map(SimPlan::copy)
                ?.sortedWith(SimPlanPriceAscComparator<SimPlan>() as Comparator<SimPlan>)
                ?.filter { it.coverages.firstOrNull()?.name?.contains(countryCode) == true }
        } ?: emptyList()

        fragment.adapter.apply {
            simCards = plans
            notifyDataSetChanged()
        }
        fragment.binding.apply {
            root.isGone = plans.isEmpty()
        }
    }
}
