/*
 * Forwards a trip to the mini weather fragment's loadWeather call.
 */
package uk.co.dalnovan.ui.plans.trip.weather

import uk.co.dalnovan.model.plan.Trip

suspend fun loadMiniWeather(fragment: TripMiniWeatherFragment, trip: Trip) {
    fragment.loadWeather(trip)
}
