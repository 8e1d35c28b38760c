/*
 * Saves the trip through the fragment and makes no date check of its own.
 */
package app.map.tasks

import uk.co.dalnovan.ui.map.MapsFragment

suspend fun checkPlanDate(fragment: MapsFragment) {
    fragment.saveTrip()
}
