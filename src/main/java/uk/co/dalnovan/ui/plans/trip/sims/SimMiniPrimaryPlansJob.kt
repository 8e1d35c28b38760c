/*
 * Builds the trip's primary SIM plan list: repository plans are copied, sorted by price and then
 * by coverage match, capped at 25 and narrowed to a single provider. The result goes into the
 * fragment's adapter and binding, and a null trip gives an empty list.
 */
package uk.co.dalnovan.ui.plans.trip.sims

import android.util.Log
import androidx.core.view.isVisible
import app.repo.CoverageMatchComparator
import app.repo.SimPlanPriceComparator
import uk.co.dalnovan.model.airalo.SimPlan
import uk.co.dalnovan.model.plan.Trip

class SimMiniPrimaryPlansJob(private val fragment: SimMiniFragment, private val trip: Trip?) {
    suspend operator fun invoke() {
        with(fragment.getViewModel()) {
            val plans = trip?.let { trip ->
                simPlanRepository
                    .simPlans.value
                    ?.map(SimPlan::copy)
                    ?.sortedWith(SimPlanPriceComparator<SimPlan>() as Comparator<SimPlan>)
                    ?.sortedWith(CoverageMatchComparator<SimPlan>(trip.allCountries) as Comparator<SimPlan>)
                    ?.take(25)
                    ?.let { topPlans ->
                        // Cheapest provider among the plans sharing the best match score
                        val plan = topPlans
                            .distinctBy(SimPlan::provider)
                            .filter { it.match == topPlans.getOrNull(0)?.match }
                            .minByOrNull(SimPlan::price)
                        Log.d("kesD", "getPrimarySimPlans: $plan - ${topPlans.map { it.provider to it.match }}")
                        // When no plan is chosen, the capped list is kept whole; otherwise only
                        // the chosen provider's plans remain, still in sorted order.
                        if (plan != null) {
                            topPlans.filter { it.provider == plan.provider }
                        } else {
                            topPlans
                        }
                    }
            } ?: emptyList()

            fragment.adapter.apply {
                simCards = plans
                notifyDataSetChanged()
            }
            fragment.binding.apply {
                root.isVisible = plans.isNotEmpty()
                val tripPlans = getSimPlans(trip)
                // The count is the summed match of getSimPlans(trip), times 100 and truncated,
                // e.g. matches 0.5 and 0.25 give 75.
                setCount(
                    (tripPlans.sumOf { it.match } * 100).toInt()
                )
                container.isVisible = tripPlans.size > 1
            }
        }
    }
}
