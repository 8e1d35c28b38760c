/*
 * Refreshes city and country for the given position by calling updateCityAndCountry.
 */
package app.plans.edit

import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment

suspend fun EditPlanFragment.setupButtons(latLng: LatLng) {
    updateCityAndCountry(latLng)
}
