package app.map.tasks

import uk.co.dalnovan.ui.map.MapViewModel

/** Suspending body of the coroutine launched by MapViewModel.addCitiesIfNeeded. */
suspend fun MapViewModel.addCitiesIfNeeded() {
    // The whole body is this repository call, run in the view model's coroutine.
    cityRepository.addCitiesIfNeeded()
}
