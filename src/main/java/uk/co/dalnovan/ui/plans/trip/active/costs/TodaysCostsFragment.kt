/*
 * Shows or hides a cost summary for the active trip's current stop. Each trip emission cancels the
 * pending update and launches a coroutine that finds the current stop, fetches its estimate and
 * binds the total.
 */
package uk.co.dalnovan.ui.plans.trip.active.costs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FavouriteButtonBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import trackselection.TodaysCostsClickListener
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripViewModel
import uk.co.dalnovan.ui.plans.trip.overview.costs.TripCostViewModel

// shows the cost estimate of the active trip's current stop, hidden when there is none
@AndroidEntryPoint
class TodaysCostsFragment : costs.HiltFragment(){

  private val activeTripViewModel : ActiveTripViewModel by activityViewModels()
  private val tripCostViewModel : TripCostViewModel by activityViewModels()

  private lateinit var binding: FavouriteButtonBinding

  /**
   * Holds the running update so that an older, slower lookup is cancelled and can't overwrite the
   * result for a newer trip.
   */
  private var updateJob: Job? = null

  companion object{
    const val INITIAL_STATE = 0
  }


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FavouriteButtonBinding.inflate(inflater, container, false)
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The observer uses the view lifecycle, but the job is launched in the fragment's
    // lifecycleScope.
    activeTripViewModel.trip.observe(viewLifecycleOwner){
      updateJob?.cancel()
      updateJob = lifecycleScope.launch { updateTodaysCosts(it) }
    }


    binding.actionButton.setOnClickListener(TodaysCostsClickListener(this))
  }


  private suspend fun updateTodaysCosts(trip: Trip?){

    val stop = if(trip == null) null else activeTripViewModel.getCurrentStop()

    // An estimate whose total is zero or less counts as none, so the view hides as well.
    val costEstimate = if(trip == null || stop == null) null
      else tripCostViewModel.getStopCostEstimate(stop, trip)?.takeIf { it.total > 0.toDouble() }

    binding.root.visibility = if(costEstimate == null) View.GONE else View.VISIBLE

    // Visibility is set before this return, so losing the trip or stop hides any earlier total.
    if(costEstimate == null || trip == null) return

    binding.setItem(tripCostViewModel.buildStopTotal(costEstimate, trip))
  }

}
