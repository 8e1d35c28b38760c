/*
 * Drives a potential-stop panel through numbered states on `StopViewModel`: scrolling the map
 * fills a progress bar, which then fills itself and marks the stop as ready. While the state is 0,
 * map scroll progress sets the bar directly. Once it passes 100, the state moves to 1 and a
 * coroutine adds to the bar until the state reaches 2. Each new potential-stop location cancels
 * that coroutine and sets the state back to 0. It then looks up the country and city, and clears
 * the data that the other activity-scoped view models hold for the previous stop.
 */
package uk.co.dalnovan.ui.plans.trip.edit

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import databinding.FragmentPotentialStopInfoBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tripedit.BaseFragment
import uk.co.dalnovan.R
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.ui.flight.FlightViewModel
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel
import uk.co.dalnovan.ui.plans.trip.stop.tips.TipsViewModel
import uk.co.dalnovan.ui.sheet.events.EventsViewModel
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel

class PotentialStopInfoFragment : BaseFragment() {
    private lateinit var binding: FragmentPotentialStopInfoBinding
    private val mapViewModel: MapViewModel by activityViewModels()

    private val stopViewModel: StopViewModel by activityViewModels()

    private val thingsToDoViewModel: ThingsToDoViewModel by activityViewModels()
    private val tipsViewModel: TipsViewModel by activityViewModels()

    private val tripViewModel: TripViewModel by activityViewModels()

    private val eventsViewModel: EventsViewModel by activityViewModels()

    private val flightViewModel: FlightViewModel by activityViewModels()

    /**
     * The last location that caused a reset; later locations closer than the threshold to it are
     * ignored.
     */
    private var lastLocation: LatLng? = null
    /**
     * The self-filling loop started from the scroll observer; it is kept so a new location can
     * stop it.
     */
    private var scrollJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //binding handling
        binding = FragmentPotentialStopInfoBinding.inflate(
            inflater,
            container,
            false
        )
        binding.viewModel = stopViewModel

        //lifecycle setting
        binding.lifecycleOwner = viewLifecycleOwner


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null locations are skipped, and each non-null one is handled in a coroutine because
        // `updateLocation` suspends.
        tripViewModel.potentialStopLocation.observe(this.viewLifecycleOwner) { latLng ->
            latLng?.let { location ->
                lifecycleScope.launch {
                    updateLocation(location)
                }
            }
        }

        mapViewModel.scrollProgress.observe(this.viewLifecycleOwner) { scrollProgress ->
            if (stopViewModel.potentialState.value == 0) {
                // Scroll fraction mapped onto the progress bar, capped at 101
                val progressToSet = (scrollProgress * 105F).let {
                    if (it > 101F) 101F else it
                }

                val progress = progressToSet.toInt()
                Log.d("devD", "scrollProgress: $progress")
                binding.progressBar.setProgress(progress)
                // Only a value above 100 moves the state to 1, so this branch cannot run again
                // until a new location resets the state to 0.
                if (progress > 100) {
                    stopViewModel.setPotentialState(1)
                    scrollJob = lifecycleScope.launch {
                        while (true) {
                            delay(250)
                            val newProgress = binding.progressBar.progress + 20
                            // Starting from 101 the bar goes to 121, 141, 161 and 181, and the
                            // fifth tick gives 201, which sets state 2.
                            if (newProgress >= 200) {
                                stopViewModel.setPotentialState(2)
                                break
                            }
                            binding.progressBar.setProgress(newProgress, true)
                            Log.d("devD", "running: $newProgress")
                        }
                    }
                }
            }
        }
    }


    private suspend fun updateLocation(location: LatLng) {
        // Skip locations that are still close to the last handled one
        lastLocation?.let {
            // A location within 5,000 `distanceDiff` units of the last handled one keeps the
            // current state and progress.
            if (it.distanceDiff(location) < 5_000) {
                return
            }
        }
        lastLocation = location
        // The old loop is cancelled before the state is reset, so it cannot later set state 2 for
        // a location that has been replaced.
        scrollJob?.cancel()
        stopViewModel.setPotentialState(0)
        binding.progressBar.setProgress(0)

        // If no country is found, a null id is passed to `findCity`.
        mapViewModel.findCountry(location)?.let { country ->
            country.id
        }.let { countryId ->
            tripViewModel.findCity(location, countryId)
        }.let { city ->
            stopViewModel.setCityId(city?.id)
            thingsToDoViewModel.thingsToDo.postValue(emptyList())
            eventsViewModel.events.value = emptyList()
            flightViewModel.reset()
            tipsViewModel.setTips(null)
            mapViewModel.updateSelection(null)

            if (city == null) {
                // State 3 marks a location with no matching city.
                stopViewModel.setPotentialState(3)
            }

            // The selected stop is kept only while the stop editor is the current destination.
            if (mapViewModel.currentDestination.value != R.id.nav_edit_stop_fragment) {
                stopViewModel.stop.value = null
            }
        }
    }
}
