/*
 * Shows the cost estimate for one stop of the active trip, picked by the "stopId" argument. Each
 * non-null trip from the activity-scoped TripViewModel starts a coroutine that finds the stop and
 * asks the shared TripCostViewModel for its estimate. It then fills the binding with the breakdown
 * list, the cost slices, the total and a heading that uses plural forms.
 */
package uk.co.dalnovan.ui.plans.trip.overview.costs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentPlaceCostEstimatesBinding
import kotlinx.coroutines.launch
import lists.InfoListAdapter
import java.text.SimpleDateFormat
import uk.co.dalnovan.R
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.plans.trip.TripViewModel

class PlaceCostEstimateFragment : Fragment() {

    private lateinit var binding: FragmentPlaceCostEstimatesBinding
    private val costViewModel by activityViewModels<TripCostViewModel>()
    private val tripViewModel by activityViewModels<TripViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaceCostEstimatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every non-null emission runs the load again, so the view follows changes to the trip.
        tripViewModel.activeTrip.observe(viewLifecycleOwner) { trip ->
            trip?.let {
                lifecycleScope.launch {
                    loadStopCosts(it)
                }
            }
        }
    }

    private suspend fun loadStopCosts(trip: Trip) {
        // Bundle.getLong gives 0 for a missing key, so the zero check below catches an absent
        // stopId.
        val stopId = arguments?.getLong("stopId") ?: return
        if (stopId == 0L) return
        val stop = trip.stops.firstOrNull { it.id == stopId } ?: return

        val estimate = costViewModel.getStopCostEstimate(stop, trip)
        val arrivalDate = trip.getStopArrivalDate(stop)
        val monthName = arrivalDate?.let {
            SimpleDateFormat("MMMM").format(it)
        }

        // Visa and flight costs are cleared before the breakdown, slices and total are built, so
        // none of the three include them.
        estimate.visaCost = 0.0
        estimate.flightCost = 0.0

        val items = costViewModel.getCostBreakdown(
            listOf(estimate),
            stop.days
        )
        binding.items = costViewModel.getCostSlices(
            listOf(estimate)
        )
        binding.totalSubTxt.text = costViewModel.formatTotal(
            listOf(estimate)
        )
        // The month only appears when an arrival date exists, and stop.days picks the plural form:
        // 1 picks the singular.
        binding.totalTxt.text = if (monthName != null) {
            resources.getQuantityString(
                R.plurals.days_in_place_in_time,
                stop.days, stop.days, stop.getCityName(), monthName
            )
        } else {
            resources.getQuantityString(
                R.plurals.days_in_place,
                stop.days, stop.days, stop.getCityName()
            )
        }
        binding.recycler.adapter = InfoListAdapter(items, {})
    }
}
