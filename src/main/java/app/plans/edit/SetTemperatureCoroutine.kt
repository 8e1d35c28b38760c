/*
 * Looks up the temperature for the searched place on the plan's end date and passes its formatted
 * text to setHintText. It passes null when there is no temperature or no context.
 */
package app.plans.edit

import com.google.android.gms.maps.model.LatLng
import app.location.utils.formatTemperature
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment

suspend fun EditPlanFragment.setTemperature(searchTerm: String, latLng: LatLng) {
    // Without an active trip or an end date, nothing is looked up and the hint stays unchanged.
    val plan = tripViewModel.activeTrip.value ?: return
    val endDate = plan.endDate ?: return
    with(binding) {
        var hint: String? = null
        tripViewModel.weatherRepo.getTemperatureForDate(latLng, searchTerm, endDate)?.let {
            val fragmentContext = this@setTemperature.context
            if (fragmentContext != null) {
                hint = fragmentContext.formatTemperature(it, true)
            }
        }
        setHintText(hint)
    }
}
