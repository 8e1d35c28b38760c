package uk.co.dalnovan.ui.sheet.exploring

import lists.TravelStyleItem

/**
 * Extension form of the fragment's click handler, callable from a coroutine.
 */
suspend fun NearbyPlanFragment.offerPlanFromAdapter(nearbyItem: TravelStyleItem) {
    setupAdapterCoroutine(nearbyItem)
}
