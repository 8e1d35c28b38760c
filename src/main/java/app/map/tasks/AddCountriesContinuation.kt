package app.map.tasks

import uk.co.dalnovan.ui.map.MapViewModel

/** Suspending body of the coroutine launched by MapViewModel.addCountriesIfNeeded. */
suspend fun MapViewModel.addCountriesIfNeeded() {
    // The whole body is this repository call, run in the view model's coroutine.
    countryRepository.addCountriesIfNeeded()
}
