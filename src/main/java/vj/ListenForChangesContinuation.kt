/*
 * Saves the fragment's trip plan, passing null to savePlan.
 */
package vj

import uk.co.dalnovan.ui.plans.trip.stop.ViewStopFragment

suspend fun listenForChanges(fragment: ViewStopFragment) {
    fragment.tripViewModel.savePlan(null)
}
