/*
 * Adds up a stop's per-category costs and derives totals with and without flights and visas.
 */
package uk.co.dalnovan.model.plan

data class StopCostEstimate(
    val id: Long,
    val accommodationCost: Double,
    val restaurantCost: Double,
    val activitiesCost: Double,
    val groceriesCost: Double,
    val drinksCost: Double,
    var visaCost: Double,
    var flightCost: Double,
    val days: Int
) {

    val total: Double get() {
        return accommodationCost + restaurantCost + activitiesCost +
                groceriesCost + drinksCost + visaCost + flightCost
    }



    val totalMinusFlightsAndVisa: Double get() {
        // Both flight and visa costs are taken out of the full total.
        return total - (flightCost + visaCost)
    }

    val totalPerDay: Double get() {
        // Spreads the total over the days, so 700.0 over 7 days gives 100.0; zero or negative days
        // give 0.0.
        return if (days > 0) total / days else 0.0
    }

    val totalPerDayMinusFlightsAndVisa: Double get() {
        return if (days > 0) totalMinusFlightsAndVisa / days else 0.0
    }

    companion object {
        val categories = listOf("Accommodation", "Eating out", "Groceries",
            "Activities", "Drinks", "Transport", "Visas")
    }
}
