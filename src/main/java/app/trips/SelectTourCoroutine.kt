/*
 * Fetches a tour by id and stores it in tourResult; the class lets Java launch this step with an
 * id captured at construction.
 */
package app.trips

import uk.co.dalnovan.ui.plans.trip.TripViewModel

suspend fun TripViewModel.selectTour(id: Int) {
    tourResult.value = tourRepo.getTour(id)
}

/** The coroutine TourListFragment launches (Java) for selectTour. */
class SelectTourCoroutine(
    private val viewModel: TripViewModel,
    private val id: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.selectTour(id)
}
