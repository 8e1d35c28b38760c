package app.map.tasks

import uk.co.dalnovan.ui.map.MapsFragment

/** Suspending body of the coroutine launched by MapsFragment.checkIfPlanHasDate. */
suspend fun MapsFragment.checkIfPlanHasDate() {
    // The coroutine only suspends on saveTrip and adds no logic.
    saveTrip()
}
