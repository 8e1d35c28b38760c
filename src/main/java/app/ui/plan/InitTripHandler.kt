package app.ui.plan

import uk.co.dalnovan.ui.plans.trip.city.PlanCityTripFragment

/**
 * Handles trip initialization logic only.
 */
class InitTripHandler(
    private val fragment: PlanCityTripFragment
) {

    suspend operator fun invoke() {
        val stop = fragment.mapViewModel
            .getStopFromUserLocation()

        val stops = when {
            stop != null -> listOf(stop)
            else -> emptyList()
        }

        fragment.tripViewModel.createTripFromStops(stops.toMutableList())

        // Without a location stop, the search is tagged fromSearch to choose the first stop;
        // otherwise toSearch chooses the stop after it.
        val requestCode = when (stop) {
            null -> "fromSearch"
            else -> "toSearch"
        }

        fragment.launchSearch(requestCode)

    }
}
