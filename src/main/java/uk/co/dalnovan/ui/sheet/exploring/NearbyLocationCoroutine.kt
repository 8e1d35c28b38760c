/*
 * Loads nearby plans at a given address's coordinates.
 */
package uk.co.dalnovan.ui.sheet.exploring

import uk.co.dalnovan.model.map.LocationAddress

suspend fun NearbyPlanFragment.loadPlansAt(location: LocationAddress) {
    loadNearbyPlans(location.latLng)
}
