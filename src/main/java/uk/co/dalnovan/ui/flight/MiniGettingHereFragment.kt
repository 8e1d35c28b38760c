package uk.co.dalnovan.ui.flight

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.FlightBinding
import app.flight.ui.FlightLaunchListener as GettingHereClickListener
import app.flight.ui.HiltFlightFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.map
import vj.landTransportPartner
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel

class MiniGettingHereFragment : HiltFlightFragment() {

    private lateinit var binding: FlightBinding

    private val stopViewModelLazy = activityViewModels<StopViewModel>()

    private val stopViewModel: StopViewModel get() = stopViewModelLazy.value

    private val flightViewModelLazy = activityViewModels<FlightViewModel>()

    private val flightViewModel: FlightViewModel get() = flightViewModelLazy.value

    private val todoViewModelLazy = activityViewModels<TodoViewModel>()

    private var todoLiveData: LiveData<*>? = null

    private var loadJob: Job? = null

    companion object {

        suspend fun loadStop(v: MiniGettingHereFragment, w: Stop) =
            v.run {
                Log.d("kesD", "onStopLoad: ${w.title} ${w.previousStop}")
                // Resets the selected flight before the new stop is shown.
                flightViewModel.flightRepo.setSelectedFlight(null)
                binding.setLabel(w.getCityName())
                if (w.previousStop == null) {
                    flightViewModel.clearResults()
                    binding.partnerLabelText.text = "Getting here"
                } else {
                    binding.partnerLabelText.text = w.getPrevStopToStopTxt()
                    // The two bands overlap and assume distanceBetweenPrevKm is set whenever
                    // previousStop is, since !! throws on null: 800 km offers both train and
                    // flight, 200 km only train, and 2000 km only flight.
                    val isTrain = (w.distanceBetweenPrevKm!! < 1500)
                    val isFlight = (w.distanceBetweenPrevKm!! > 350)
                    val date = stopViewModel.selectedDate.value
                    // A flight search also needs a selected date; otherwise the results are
                    // cleared so an earlier stop's flights are not left on screen.
                    if (isFlight && date != null) {
                        flightViewModel.getFlight(w, date)
                    } else {
                        flightViewModel.clearResults()
                    }
                    if (isTrain) {
                        // A land transport partner needs the stop's country
                        val countryCode = w.countryCode
                        val country = countryCode?.let { stopViewModel.countryRepo.getCountry(it) }
                        val trainPartner = country?.let {
                            stopViewModel.affiliateRepo.getLandTransportPartner(
                                w, it, date, { id -> stopViewModel.landTransportPartner(id) }
                            )
                        }
                        trainPartner?.let {
                            binding.setSecondaryPartner(it)
                        }
                    }
                    stopViewModel.getRomeToRioPartner(w)?.let {
                        binding.setPrimaryPartner(it)
                    }
                }
                // The load runs in the fragment's lifecycleScope, so the view may already be gone,
                // and viewLifecycleOwner throws when there is no view.
                if (view != null) {
                    val todoFromStopLiveData = todoViewModelLazy.value.repository.service.getByStopIdAndTitle(w.id, "Transport").map { it?.complete }
                    todoLiveData?.removeObservers(viewLifecycleOwner)
                    todoLiveData = todoFromStopLiveData
                    todoFromStopLiveData.observe(viewLifecycleOwner) { complete ->
                        binding.setEnabledFlag(complete ?: false)
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view's lifecycle owner stops its data-bound LiveData from
        // updating after the view is destroyed.
        binding = FlightBinding.inflate(inflater, container, false).apply {
            setFlightViewModel(this@MiniGettingHereFragment.flightViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stopViewModel.selectedStop.observe(viewLifecycleOwner) {
            it?.let { stop ->
                loadJob?.cancel()
                loadJob = lifecycleScope.launch {
                    loadStop(this@MiniGettingHereFragment, stop)
                }
            }
        }
        flightViewModel.flightLiveData.observe(viewLifecycleOwner) {
            it?.let { flight ->
                Log.d("kesD", "showFlight: $flight")
                binding.setFlight(flight)
                // The holder gets a click listener only after a flight has arrived, and its second
                // argument differs from the book button's.
                binding.holder.setOnClickListener(GettingHereClickListener(this, 1))
            }
        }
        binding.bookButton.setOnClickListener(GettingHereClickListener(this, 0))
    }
}
