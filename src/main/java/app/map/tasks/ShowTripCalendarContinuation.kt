package app.map.tasks

import uk.co.dalnovan.ui.map.MapsFragment

/** Suspending body of the coroutine launched by MapsFragment.showTripCalendar. */
suspend fun MapsFragment.showTripCalendar() {
    // The only step in this coroutine is saving the plan with a null argument.
    tripViewModel.savePlan(null)
}
