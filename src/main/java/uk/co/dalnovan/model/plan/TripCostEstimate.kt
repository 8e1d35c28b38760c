/*
 * Groups per-stop cost estimates with trip-wide transport and visa costs.
 */
package uk.co.dalnovan.model.plan

data class TripCostEstimate(
    val stopCosts: List<StopCostEstimate>,
    val transportCosts: Double,
    val visaCosts: Double
)
