/*
 * Deletes the active trip in trip view or edit mode; otherwise it deletes the selected plan
 * through the activity repository.
 */
package uk.co.dalnovan.ui.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.map.tasks.MapMode

suspend fun MapsFragment.deletePlan() {
    val needsToDeleteTrip = mapViewModel.mapActionMode.value == MapMode.VIEW_TRIP
            || mapViewModel.mapActionMode.value == MapMode.EDIT_TRIP
    if (needsToDeleteTrip) {
        tripViewModel.apply {
            deleteTrip(tripViewModel.activeTrip.value)
        }
        return
    }

    with(activityViewModel) {
        val plan = selectedPlan.value
        // The plan is read before launching, so a null selection deletes nothing.
        viewModelScope.launch { plan?.let { activityRepo.delete(it) } }
    }
}
