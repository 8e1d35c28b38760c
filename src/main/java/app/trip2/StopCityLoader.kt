/*
 * Looks up the stop's city in the map view model's repository and shows its discovery details. It
 * does nothing when the stop has no city id or the lookup returns null.
 */
package app.trip2

import app.location.utils.showDiscoveryDetails
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripFragment

suspend fun ActiveTripFragment.loadStopCity(stop: Stop) {
    val cityId = stop.cityId ?: return

    getMapViewModel().cityRepository.getCityById(cityId)?.let {
        showDiscoveryDetails(it, onBackHome = false)
    }
}
