/*
 * Saves the repository's current trip, if any, through saveActiveTrip with 7.
 */
package app.trips

import uk.co.dalnovan.ui.plans.trip.TripViewModel

// ================ BACKUP ACTIVITY =======================

suspend fun TripViewModel.backupIfNeeded() {
    tripRepo.currentTrip.value?.let {
        saveActiveTrip(it, 7)
    }
}
