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

    /**
     * Adds all seven costs, including the mutable visa and flight costs.
     */
    fun getTotal(): Double {
        return accommodationCost + restaurantCost + activitiesCost +
                groceriesCost + drinksCost + visaCost + flightCost
    }



    fun getTotalMinusFlightsAndVisa(): Double {
        // E.g. total 1000 with flights 300 and visa 50 gives 650.
        return getTotal() - (flightCost + visaCost)
    }

    fun getTotalPerDay(): Double {
        // Zero or negative days give 0.0 rather than dividing by zero.
        return if (days > 0) getTotal() / days else 0.0
    }

    fun getTotalPerDayMinusFlightsAndVisa(): Double {
        return if (days > 0) getTotalMinusFlightsAndVisa() / days else 0.0
    }

    companion object {
        val categories = listOf("Accommodation", "Eating out", "Groceries",
            "Activities", "Drinks", "Transport", "Visas")
    }
}
