package app.trips

import uk.co.dalnovan.ui.plans.trip.TripViewModel

suspend fun TripViewModel.selectTour(id: Int) {
    // Publishes the fetched tour to tourResult observers, replacing any earlier one.
    tourResult.value = tourRepo.getTour(id)
}
