/*
 * Runs one city-and-country update for an EditPlanFragment from a suspend call.
 */
package uk.co.dalnovan.ui.plans.trip.edit

import com.google.android.gms.maps.model.LatLng

class PlanLocationCoroutine(private val fragment: EditPlanFragment, private val location: LatLng) {
    suspend fun run() {
        fragment.updateCityAndCountry(location)
    }
}
