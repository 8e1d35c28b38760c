package uk.co.dalnovan.ui.sheet.exploring

import lists.TravelStyleItem

/**
 * Extension form of the companion call, callable from a coroutine.
 */
suspend fun NearbyPlanFragment.offerPlanFromAdapter(nearbyItem: TravelStyleItem) {
    NearbyPlanFragment.offerPlanForItem(this, nearbyItem)
}
