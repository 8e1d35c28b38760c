/*
 * Flips the active flag of the view model's activeTrip and passes the trip to updatePlan; turning
 * a trip off then deletes its entry through userRepo.deleteActiveTrip.
 */
package app.trips

import uk.co.dalnovan.ui.plans.trip.TripViewModel

suspend fun TripViewModel.toggleTripActivation() {
    // Checked before the flip, so false means the trip is being switched on and other trips are
    // turned off first.
    if (activeTrip.value?.active == false) {
        tripRepo.deactivateOtherTrips()
    }
    val active = activeTrip.value?.also {
        it.active = !it.active
    }
    updatePlan(active)
    // If this trip is getting deactivated
    if (activeTrip.value?.active == false) {
        userRepo.deleteActiveTrip(activeTrip.value?.id?.toString())
    }
}

/** The coroutine DialogClickListener (Java) launches for toggleTripActivation. */
class ToggleActivationCoroutine(
    private val viewModel: TripViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.toggleTripActivation()
}
