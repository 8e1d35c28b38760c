/*
 * Click handler that turns a chosen place into a new Stop and appends it to the trip being edited.
 * It runs inside the fragment's scope, so binding, tripViewModel, stopsAdapter and updateStopDates
 * all come from the fragment. The day count is read from the search input, the stop is added to
 * the view model first, and the adapter and list position are then updated to show it.
 */
package app.plans.edit

import android.location.Address
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment

class AddStopClickListener(
    private val fragment: EditPlanFragment,
    private val title: String,
    private val address: Ref.ObjectRef<Address?>,
    private val latLng: LatLng,
    private val country: Country?,
    private val city: City?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            var stop: Stop?
            val daysString = binding.searchInput.text.toString()
            // Empty or non-numeric input becomes 0 days, so "abc" gives 0.
            var days = daysString.toIntOrNull() ?: 0
            // Country code from the address, else from the country, else from the city
            val countryId = address.element?.countryCode
                ?: if (country != null) country.id else city?.countryCode
            // The first stop of an empty trip always gets 0 days, whatever was typed.
            days = if (tripViewModel.isTripEmpty()) 0 else days

            val cityId = city?.id
            // previousStop points at the trip's current last stop, because the new stop goes after
            // it.
            stop = Stop(
                title = title,
                latLng = latLng,
                countryCode = countryId,
                days = days,
                cityId = cityId,
                previousStop = tripViewModel.getLastStop()?.toPreviousStop(),
                null
            )
            tripViewModel.addStop(stop, null)

            stopsAdapter.stops.add(stop)
            // The stop was appended, so its position is the last index; for example, 3 stops give
            // position 2, and only that row is notified.
            stopsAdapter.notifyItemInserted(stopsAdapter.stops.size - 1)
            updateStopDates()

            // Move the view of the stops list to display the new stop
            with(binding.resultsList.layoutManager as LinearLayoutManager) {
                scrollToPositionWithOffset(stopsAdapter.stops.size - 1, 0)
            }
            binding.backButton.isEnabled = false
        }
    }

}
