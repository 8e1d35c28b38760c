/*
 * Edits one stop of the active trip. The stop selected in StopViewModel is looked up in the trip's
 * stop list and shown in the form with its position, title, flag, days and dates, and it becomes a
 * single editing marker on the map. Each new camera position is turned into a replacement Stop and
 * written back at the same index. Next and save parse the days field into the stop; save also
 * posts the editStopReq result, while cancel only pops the back stack.
 */
package uk.co.dalnovan.ui.plans.trip.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.maps.model.LatLng
import app.databinding.TripFormBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.location.utils.formatCoordinates
import app.location.utils.getAddressWithTimeout
import app.location.utils.getFlagDrawable
import app.location.utils.getShortAddress
import uk.co.dalnovan.model.map.MapMarker
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel

class EditStopFragment : Fragment() {
    lateinit var binding: TripFormBinding
    private val mapViewModel: MapViewModel by activityViewModels()
    val tripViewModel: TripViewModel by activityViewModels()
    val stopViewModel: StopViewModel by activityViewModels()
    /**
     * The selected stop's position in the active trip's list. It stays -1 until the stop is found,
     * and -1 or an out-of-range value makes updateDaysText and moveStopToLocation skip writing to
     * the trip.
     */
    var stopIndex: Int = -1
    /**
     * Holds only the newest location lookup, so it can be cancelled when the camera moves again.
     */
    private var moveJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TripFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stopViewModel.selectedStop.observe(viewLifecycleOwner) { selected ->
            selected ?: return@observe
            val trip = tripViewModel.activeTrip.value ?: return@observe
            // indexOf compares with equals, so a stop that is no longer in the list, or an unequal
            // copy of it, gives -1.
            stopIndex = trip.stops.indexOf(selected)
            if (stopIndex == -1) {
                Toast.makeText(
                    requireContext(),
                    "Sorry, an error has occurred, please try this again.",
                    Toast.LENGTH_LONG
                ).show()
                return@observe
            }
            // The hint shows the 1-based position, so index 0 displays 1.
            binding.hintText.text = (stopIndex + 1).toString()
            binding.errorText.text = selected.title
            // The days field is filled 10 ms later. This is skipped when the stop has no country
            // code or the fragment has no context, and updateDaysText then recomputes the title.
            binding.searchInput.postDelayed({
                selected.countryCode?.let { countryCode ->
                    context?.let { context ->
                        binding.searchInput.setText(selected.days.toString())
                        binding.errorText.setText(selected.title)
                        updateDaysText()
                    }
                }
            }, 10)
            binding.iconImage.setImageDrawable(
                selected.countryCode?.let {
                    binding.root.context.getFlagDrawable(it)
                }
            )
            // The first stop shows Start, with its dates when the trip has a start date. Later
            // stops use their arrival date, which is asserted non-null, or the day count without a
            // start date, e.g. "4 days".
            binding.titleText.text = if (stopIndex == 0 && trip.startDate != null) {
                "Start (${selected.getDates(trip.startDate!!, 0)})"
            } else if (stopIndex == 0 && trip.startDate == null) {
                "Start"
            } else if (trip.startDate != null) {
                val dates = trip.getStopArrivalDate(selected)!!.let {
                    selected.getDates(it)
                }
                dates
            } else {
                "${selected.days} days"
            }
            val stops = listOf(selected.latLng)
            val allStops = listOf(stops)
            val marker = MapMarker(
                allStops, title = null, isEditing = true, isSelected = false
            )
            mapViewModel.setMarker(marker)
            tripViewModel.updateCameraPosition(selected.latLng)
        }
        tripViewModel.cameraPosition.observe(viewLifecycleOwner) { location ->
            location?.let {
                // Each camera change starts its own coroutine in the fragment's lifecycleScope and
                // cancels the previous lookup.
                moveJob?.cancel()
                moveJob = lifecycleScope.launch {
                    moveStopToLocation(it)
                }
            }
        }
        binding.searchInput.postDelayed({
            binding.searchInput.requestFocus()
            (requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }, 10)
        // Writes the typed days into the stop but posts no result, unlike save.
        binding.nextButton.setOnClickListener {
            updateDaysText()
            parentFragmentManager.popBackStackImmediate()
        }
        binding.saveButton.setOnClickListener {
            updateDaysText()
            // The trip, replan and stop screens listen for this result and save the edited trip.
            setFragmentResult("editStopReq", bundleOf("confirmedChanges" to true))
            parentFragmentManager.popBackStackImmediate()
        }
        // Skips updateDaysText, so days typed here are not written by this button.
        binding.cancelButton.setOnClickListener {
            parentFragmentManager.popBackStackImmediate()
        }
    }

    private fun updateDaysText() {
        // With no stops there is nothing to date, so the title becomes a prompt and the input is
        // ignored.
        if (tripViewModel.isTripEmpty()) {
            binding.titleText.text = "Choose start location"
            return
        }
        // Blank or non-numeric input returns early and leaves the stop and title unchanged; " 3 "
        // trims to 3.
        val days = binding.searchInput.text?.toString()?.trim()?.toIntOrNull() ?: return
        val daysTrimmed = days.toInt()
        val stop = tripViewModel.activeTrip.value!!.stops.getOrNull(stopIndex) ?: return
        val trip = tripViewModel.activeTrip.value!!
        // The stop object in the trip's list is changed in place, with no call into TripViewModel.
        stop.days = daysTrimmed
        binding.titleText.text = trip.getStopArrivalDate(
            trip.stops[stopIndex]
        )?.let {
            stop.getDates(it)
        } ?: "$daysTrimmed days"
    }

    private suspend fun moveStopToLocation(location: LatLng) {
        val stopId = stopViewModel.selectedStop.value?.id ?: return
        val stop = getStop(location, stopId)
        // getStop suspends, so a newer camera move may have cancelled this job in the meantime.
        // This check keeps a stale result away from the views and the trip.
        currentCoroutineContext().ensureActive()
        binding.errorText.text = stop.title
        binding.iconImage.setImageDrawable(
            stop.countryCode?.let {
                if (context == null) return@let null
                context!!.getFlagDrawable(it)
            }
        )
        // A stop whose index was never found is shown but not stored.
        if (stopIndex != -1) tripViewModel.updateStop(stopIndex, stop)
        // The listener is rebound on each move, so it uses the latest looked-up position.
        binding.closeButton.setOnClickListener {
            mapViewModel.setSearchZonePoint(stop.latLng)
        }
    }

    suspend fun getStop(location: LatLng, id: Long): Stop {
        val country = mapViewModel.getCountry(location)
        val city = tripViewModel.cityRepo.getClosestCity(location, country?.id)
        // Title falls back from the city to the address, the country name and finally the coordinates
        val title = city?.let {
            it.cityAndCountry
        } ?: context?.let {
            it.getAddressWithTimeout(location)?.getShortAddress()
        } ?: country?.name ?: location.formatCoordinates(true)
        // The country lookup's id is preferred over the city's code; when both are null the stop
        // has no flag.
        val countryCode = country?.id ?: city?.countryCode
        // Empty or non-numeric input keeps the stop's current day count, or 0 if none is known.
        val daysTrimmed = binding.searchInput.text.toString().trim().toIntOrNull()
            ?: tripViewModel.activeTrip.value?.stops?.getOrNull(stopIndex)?.days ?: 0
        val cityId = city?.id
        // The selected stop's id is reused, so the new Stop keeps the id of the stop it replaces.
        return Stop(
            id = id,
            title = title,
            latLng = location,
            countryCode = countryCode,
            days = daysTrimmed,
            cityId = cityId,
            null,
            null
        )
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
