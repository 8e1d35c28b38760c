/*
 * Applies a place picked in search to the active trip. It reads the int extra "placeId" from the
 * result intent and looks up the city with that id. The "requestId" extra then picks the slot:
 * "fromSearch" calls setStopAt with index 0 and 0 nights, and any other value uses index 1.
 * Missing intent data, a placeId of -1 or an unknown city leave the trip untouched.
 */
package app.ui.plan

import androidx.activity.result.ActivityResult
import uk.co.dalnovan.ui.plans.trip.city.PlanCityTripFragment
import uk.co.dalnovan.model.plan.Stop
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SearchResultHandler(
    private val fragment: PlanCityTripFragment,
    private val result: ActivityResult
) : suspend (CoroutineScope) -> Unit {

    /** As PlanCityTripResultCallback launches it: (fragment, result, continuation). */
    constructor(fragment: PlanCityTripFragment, result: ActivityResult, continuation: Continuation<*>?) : this(fragment, result)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Read before any setStopAt call, so the night count below uses the stop list as it was
        // when the result arrived.
        val trip = fragment.getTripViewModel().activeTrip.value
        val data = result.data ?: return

        val placeId = data.getIntExtra("placeId", -1)

        if (placeId != -1) {

            val city = fragment.getTripViewModel().cityRepo.getCityById(placeId)
                ?: return

            val requestId = result.data?.getStringExtra("requestId")

            when (requestId) {
                "fromSearch" -> {
                    fragment.getTripViewModel().setStopAt(
                        0, Stop(city, 0)
                    )
                }
                else -> {
                    // Multi-stop trips reuse the trip's total days; otherwise default to a week
                    val totalNights = when (trip) {
                        null -> 7
                        else -> when {
                            // For example, a trip with 3 stops and totalDays 10 gives the new stop
                            // 10 nights, while a one-stop trip gives 7.
                            trip.stops.size > 1 -> trip.totalDays
                            else -> 7
                        }
                    }
                    fragment.getTripViewModel().setStopAt(
                        1, Stop(city, totalNights)
                    )
                }
            }
        }
    }

}
