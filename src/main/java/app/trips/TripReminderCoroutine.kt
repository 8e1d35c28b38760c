/*
 * Passes the trip and duration straight to saveActiveTrip.
 */
package app.trips

import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.plans.trip.TripViewModel

suspend fun TripViewModel.setTripReminderPref(trip: Trip, duration: Int) {
    saveActiveTrip(trip, duration)
}
