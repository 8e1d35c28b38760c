/*
 * Discards plan changes from the trip view model in planning mode and otherwise from the activity
 * view model. In the second case, the map route is set to the returned plan's route, or to null.
 */
package app.map.tasks

import uk.co.dalnovan.ui.map.MapsFragment

suspend fun removePlanChanges(
    isInPlanningMode: Boolean,
    fragment: MapsFragment
) {
    if (isInPlanningMode) {
        fragment.tripViewModel.apply {
            removePlanChanges()
        }
    } else {
        fragment.apply {
            mapViewModel.setRoute(activityViewModel.removePlanChanges()?.route)
        }
    }
}
