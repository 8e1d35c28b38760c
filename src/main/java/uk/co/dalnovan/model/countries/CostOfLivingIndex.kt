/*
 * Estimates a stop's travel cost by scaling fixed per-person daily base prices by this index's
 * values, read as percentages (value / 100). getCostEstimate calls one private helper per cost
 * category and packs the results into a StopCostEstimate. The helpers share no state beyond the
 * index fields and the companion constants. The default instance sets every category to 30.
 */
package uk.co.dalnovan.model.countries

import uk.co.dalnovan.model.plan.StopCostEstimate
import uk.co.dalnovan.model.plan.TravelStyle

data class CostOfLivingIndex(
    // Top level indexes
    val groceries: Double,
    val localPurchasingPower: Double,
    val overall: Double,
    val rent: Double,
    val restaurant: Double
) {
    /**
     * These base prices are per person per day before index scaling, and getDrinkCost also uses
     * perDayPerPersonSelfMadeMeal as its per-drink price.
     */
    companion object {
        // Note that all prices are per day
        const val perDayPerPersonOverall = 175
            const val perDayPerPersonActivity = 40
        const val perDayPerPersonRestaurant = 50
        const val perDayPerPersonRent = 125
        const val perDayPerPersonSelfMadeMeal = 10

        val default = CostOfLivingIndex(
            groceries = 30.0,
            localPurchasingPower = 30.0,
            overall = 30.0,
            rent = 30.0,
            restaurant = 30.0
        )
    }

    /**
     * Adds up per-category costs for one stop. The visa cost (guideCost, set when hasGuide) is a flat 50,
     * not scaled by people, days or exchange rate.
     */
    fun getCostEstimate(id: Long, people: Int, days: Int, style: TravelStyle, hasGuide: Boolean, distance: Int, exchangeRate: Double, inflationFactor: Double): StopCostEstimate {
        val activitiesCost = getActivitiesCost(people, days, style.activitiesPerWeek, exchangeRate)
        val accommodationCost = getAccommodationCost(people, days, style.accommodationType, exchangeRate, inflationFactor)
        val groceriesCost = getGroceriesCost(people, days, style.selfMadeMealsPerDay)
        val restaurantCost = getRestaurantCost(people, days, style.restaurantMealsPerDay, exchangeRate)
        val drinkCost = getDrinkCost(people, days, style.drinksPerDay, exchangeRate)
        val guideCost = if (hasGuide) 50.0 else 0.0
        val flightCost = getFlightCost(distance, inflationFactor)
        return StopCostEstimate(id = id, accommodationCost = accommodationCost, restaurantCost = restaurantCost, activitiesCost = activitiesCost, groceriesCost = groceriesCost, drinksCost = drinkCost, visaCost = guideCost, flightCost = flightCost, days = days)
    }

    private fun getAccommodationCost(people: Int, days: Int, type: TravelStyle.AccommodationType, exchangeRate: Double, inflationFactor: Double): Double {
        // Example: with a type costIndex of 1.0, 2 people, 3 days, rent 50 and both factors at 1,
        // this is 125 * 6 = 750, scaled by 0.5 to give 375.
        val costIndex = (type.costIndex * (perDayPerPersonRent * people * days))
        return (rent / 100.0) * costIndex * exchangeRate * inflationFactor
    }

    private fun getActivitiesCost(people: Int, days: Int, activitiesPerWeek: Double, exchangeRate: Double): Double {
        // This is the share of days with an activity: 3.5 activities per week gives 0.5. Dividing
        // a Double by the Float still yields a Double.
        val rate = activitiesPerWeek / 7.0F
        return (overall / 100.0) * (perDayPerPersonActivity * rate * people * days) * exchangeRate
    }

    private fun getDrinkCost(people: Int, days: Int, drinksPerDay: Double, exchangeRate: Double): Double {
        // Drinks are priced at the self-made meal rate but scaled by the restaurant index rather
        // than groceries.
        return (restaurant / 100.0) * (perDayPerPersonSelfMadeMeal * people.toFloat() * days * drinksPerDay) * exchangeRate
    }

    private fun getFlightCost(distance: Int, inflationFactor: Double): Double {
        // Integer division truncates toward zero, so 2,999,999 m becomes 2999 km.
        val distanceInKm = (distance/1000)
        // The ranges overlap at their edges, and when takes the first match. So 2500 km costs 40,
        // 2501 km costs 125, and 3500 km stays at 125. Negative distances fall through to 650.
        val cost = when(distanceInKm)  {
            in 0..2500 -> 40
            in 2499..3500 -> 125
            in 3499..6000 -> 250
            in 5999..7000 -> 350
            in 6999..10000 -> 450
            in 9999..12000 -> 550
            else -> 650
        } * inflationFactor
        return cost
    }

    private fun getGroceriesCost(people: Int, days: Int, selfMadeMealsPerDay: Double): Double {
        // Only the accommodation, activities, drinks and restaurant helpers apply exchangeRate.
        // Groceries here, and flights, are left unconverted.
        return groceries / 100 * (perDayPerPersonSelfMadeMeal * people * days * selfMadeMealsPerDay)
    }

    private fun getRestaurantCost(people: Int, days: Int, restaurantMealsPerDay: Double, exchangeRate: Double): Double {
        return (restaurant / 100.0) * (perDayPerPersonRestaurant * people * days * restaurantMealsPerDay)  * exchangeRate
    }
}
