package app.map.tasks

import uk.co.dalnovan.ui.map.MapViewModel

/** Suspending body of the coroutine launched by MapViewModel.checkIfStillExpert. */
suspend fun MapViewModel.checkIfStillExpert() {
    // The expert status recheck is left entirely to the user repository.
    userRepository.checkIfStillExpert()
}
