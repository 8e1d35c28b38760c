/*
 * Sets up a new city trip from the user's location. It asks the fragment's map view model for a
 * stop at that location and creates the trip from that one stop, or from an empty list if none is
 * found. It then launches search with "fromSearch" when there was no stop, or with "toSearch" when
 * there was one.
 */
package app.ui.plan

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.city.PlanCityTripFragment

/**
 * Handles trip initialization logic only.
 */
class InitTripHandler(
    private val fragment: PlanCityTripFragment
) : suspend (CoroutineScope) -> Unit {

    /** As PlanCityTripFragment launches it: (fragment, continuation). */
    constructor(fragment: PlanCityTripFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * Ignores the scope argument; the work runs in whichever coroutine calls it.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val stop = (fragment.mapViewModel.value as MapViewModel)
            .getStopFromUserLocation()

        val stops = when {
            stop != null -> listOf(stop)
            else -> emptyList()
        }

        fragment.getTripViewModel().createTripFromStops(stops.toMutableList())

        val requestCode = when (stop) {
            null -> "fromSearch"
            else -> "toSearch"
        }

        fragment.launchSearch(requestCode)

    }
}
