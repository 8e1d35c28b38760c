/*
 * Shows the active trip's stops in a list that can be reordered by dragging, and lets the user add
 * the map camera's current position as a new stop. The activity-scoped TripViewModel holds the
 * shared state. The adapter is filled from its active trip when the view is created, and reorders,
 * edit results and onStopsChanged calls are written back through updateStops. Each camera move
 * starts a lookup that can be cancelled: it names the position, shows its flag and rebinds the add
 * button. Changes to the trip or its start date re-run updateStopDates, which shows the dates the
 * next stop would cover.
 */
package uk.co.dalnovan.ui.plans.trip.edit

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.plans.edit.HiltFragmentBase
import app.plans.edit.AddStopClickListener
import app.plans.edit.setTemperature
import android.location.Address
import kotlin.jvm.internal.Ref
import com.google.android.gms.maps.model.LatLng
import app.databinding.TripSearchBinding
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.dalnovan.R
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel
import app.location.utils.formatCoordinates
import app.location.utils.getAddressWithTimeout
import app.location.utils.getFlagDrawable
import app.location.utils.getShortAddress
import app.location.utils.navigateWithAnim
import app.location.utils.showTutorialOnce
import app.location.utils.toKeyString

/**
 * The fragment is the adapter's listener, so reorders and taps in the list come back through
 * onStopsChanged and onStopClicked.
 */
class EditPlanFragment : HiltFragmentBase(), StopListAdapter.StopListListener {

    private val mapViewModel: MapViewModel by activityViewModels()
    val tripViewModel: TripViewModel by activityViewModels()
    private val stopViewModel: StopViewModel by activityViewModels()

    override fun isEditable() = true
    override fun requiresVisa(countryCode: String) = mapViewModel.hasVisaRequired(countryCode)

    lateinit var binding: TripSearchBinding
    /**
     * Holds the latest camera-position lookup, so that a newer position cancels a slower, older
     * one before it can overwrite the label and button.
     */
    private var lookupJob: Job? = null

    /**
     * The adapter is a field, so it outlives the view, and onViewCreated reloads its stops from
     * the active trip each time the view is rebuilt.
     */
    val stopsAdapter: StopListAdapter = StopListAdapter(ArrayList(), null, this)

    private fun scrollToLastStop() {
        // The safe cast makes this a no-op until a LinearLayoutManager has been set.
        val layoutManager = binding.resultsList.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(stopsAdapter.stops.size - 1, 0)
    }

    fun updateStopDates() {
        Log.d("kesD", "setCurrentStopDates: selectedNoStops: ${tripViewModel.isTripEmpty()}")
        // Blank or non-numeric input counts as 1 day, so both "" and "abc" give 1.
        val daysSelected = binding.searchInput.text?.toString()?.trim()?.toIntOrNull() ?: 1
        if (tripViewModel.isTripEmpty()) {
            binding.setSearchText("Choose start location")
        } else {
            // This stop is never added to the trip; it only gives getDates the typed number of
            // days.
            val tempStop = Stop("", LatLng(0.0, 0.0), null, daysSelected, null, null, null)
            val stops: List<Stop> = stopsAdapter.stops
            val startDate = tripViewModel.startDateLiveData.value
            val daysBeforeStop = if (stops.size > 0) {
                // This sums the days of every stop. For example, stops of 2 and 3 days give 5, so
                // the new stop would start 5 days after the trip's start date.
                stops.subList(0, stops.size).sumOf { it.days }
            } else 0
            // Without a start date, the label falls back to a length only; typing 4 gives "4
            // days".
            val daysString: String = startDate?.let { tempStop.getDates(it, daysBeforeStop) }
                ?: "${tempStop.days} days"
            binding.setSearchText(daysString)
        }
    }

    override fun onStopsChanged(stops: List<Stop>) {
        // The stops are copied so the view model does not share the adapter's list; the label is
        // then refreshed because the total of days may have changed.
        tripViewModel.updateStops(stops.toList())
        updateStopDates()
    }

    override fun onStopClicked(stop: Stop, position: Int, date: Date?) {
        // The selection is stored in the activity-scoped view model before navigating, so the edit
        // screen can read it. Its result returns through the "editStopReq" listener below.
        stopViewModel.setSelectedStop(stop, date, position)
        findNavController().navigateWithAnim(R.id.nav_edit_stop_fragment, singleTop = true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TripSearchBinding.inflate(inflater, container, false)
        binding.viewModel = tripViewModel
        // Using the view's lifecycle stops layout data binding from updating a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        scrollToLastStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchButton.setOnClickListener { findNavController().navigateUp() }

        val startLabelObserver = Observer<Trip?> {
            updateStopDates()
        }
        tripViewModel.activeTrip.observe(viewLifecycleOwner, startLabelObserver)

        tripViewModel.activeTrip.value?.let{ trip: Trip ->
            stopsAdapter.stops =  trip.stops.toList()
            stopsAdapter.notifyDataSetChanged()
            stopsAdapter.startDate = trip.startDate
            stopsAdapter.notifyDataSetChanged()
        }
        val callback: ItemTouchHelper.Callback = StopTouchCallback(stopsAdapter)
        ItemTouchHelper(callback).attachToRecyclerView(binding.resultsList)


        binding.resultsList.setHasFixedSize(false)

        binding.resultsList.adapter =  stopsAdapter

        // The third argument reverses the layout, so position 0 is drawn at the bottom of the
        // list.
        val linearLayoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, true
        )
        binding.resultsList.layoutManager = linearLayoutManager

        val dateObserver = Observer<Date?> { date ->
            updateStopDates()
        }
        tripViewModel.startDateLiveData.observe(viewLifecycleOwner, dateObserver)
        scrollToLastStop()
        // The scroll is repeated after a short delay, because the call just above can run before
        // the list has laid out its items.
        binding.searchInput.postDelayed({ scrollToLastStop() }, 10L)

        setFragmentResultListener("editStopReq") { _, b: Bundle ->
          (b.get("stop") as? Stop)?.let{
              stopsAdapter.onEditResultReceived(it,b.getInt("position"))
          }

           // The adapter's whole list is pushed back even when the bundle has no usable stop.
           tripViewModel.updateStops(stopsAdapter.stops)
        }
        val cameraUpdateObserver = Observer<LatLng?> { ll ->
            ll?.let{
                lookupJob?.cancel()
                lookupJob = lifecycleScope.launch {
                    val country = mapViewModel.getCountry(ll)
                    val closestCity = tripViewModel.cityRepo.getClosestCity(ll,country?.id)
                    // Geocoding runs only when no nearby city is known. The name then falls back
                    // from city to short address, then country, then formatted coordinates.
                    val address = if(closestCity == null) context?.getAddressWithTimeout(ll) else null
                    val name = closestCity?.cityAndCountry ?:
                    address?.getShortAddress() ?: country?.name  ?: ll.formatCoordinates(true)
                    binding.emptyText.text = name
                    // The flag prefers the geocoded address's country code, then the country
                    // lookup's id, then the city's code.
                    binding.clearIcon.setImageDrawable(
                        context?.getFlagDrawable(address?.countryCode ?: country?.id ?: closestCity?.countryCode)
                    )
                    // The listener is replaced on every camera update, so a tap adds a stop of
                    // the typed days for the latest position, using the name resolved for it.
                    binding.backButton.setOnClickListener(
                        AddStopClickListener(this@EditPlanFragment, name, Ref.ObjectRef<Address?>().also { it.element = address }, ll, country, closestCity))

                    // Comparing key strings disables adding a stop at the same position as the
                    // current last stop.
                    val backEnabled = tripViewModel.getLastStop()?.latLng?.toKeyString() != ll.toKeyString()
                    binding.backButton.isEnabled = backEnabled

                    val countryCode = country?.id
                    if(countryCode == null){
                        // Clears any hint left from an earlier position when this one has no
                        // country.
                        binding.setHintText(null)
                    } else {
                        lifecycleScope.launch {
                           setTemperature(countryCode, ll)
                        }
                    }
                }
            }

        }

        tripViewModel.cameraPosition.observe(viewLifecycleOwner, cameraUpdateObserver)
        // The toolbar menu is owned by the shared map view model, so it is set here on every view
        // creation.
        mapViewModel.setToolbarMenu(R.menu.menu_confirm)
        showTutorialOnce("TutorialTripPlanning", "Trip Planning")
    }
}
