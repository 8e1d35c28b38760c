/*
 * Binds weather for the given trip, or an example trip when mapViewModel reports none.
 */
package uk.co.dalnovan.ui.plans.trip.weather

import uk.co.dalnovan.model.plan.Trip

suspend fun loadWeatherBreakdown(fragment: TripWeatherBreakdownFragment, trip: Trip) {
    val displayTrip = if (fragment.mapViewModel.hasTrip()) trip else fragment.tripViewModel.getExampleTrip()
    fragment.bindWeatherData(displayTrip)
}
