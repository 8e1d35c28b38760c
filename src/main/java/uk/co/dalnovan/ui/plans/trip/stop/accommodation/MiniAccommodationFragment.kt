package uk.co.dalnovan.ui.plans.trip.stop.accommodation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.PartnerBinding
import app.fragment.AccommodationFragmentBase
import app.fragment.AccommodationTodoObserver
import kotlinx.coroutines.launch
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel

class MiniAccommodationFragment : AccommodationFragmentBase() {

  private val stopViewModel by activityViewModels<StopViewModel>()
  val todoViewModel by activityViewModels<TodoViewModel>()
  lateinit var binding: PartnerBinding
  private var accommodationTodo: LiveData<*>? = null

  private suspend fun loadStop(stop: Stop) {
    val accommodationType =
      stopViewModel.moneyRepo.getTravelStyle().accommodationType
    binding.partner = stopViewModel
      .getAccommodationPartner(stop, accommodationType)
    Log.d("kesD", "onStopLoad: ${binding.partner}")
    // Uses the city name when the stop has a cityId and the lookup finds a named city. A null at
    // any step falls back to the stop title.
    binding.label = stop.cityId?.let { cityId ->
      stopViewModel.cityRepo.getCityById(cityId)?.name ?: stop.title
    } ?: stop.title
    // The coroutine runs in the fragment's lifecycleScope, so it can resume after the view is
    // destroyed. viewLifecycleOwner throws once the view is gone, hence this check.
    if (view != null) {
      accommodationTodo?.removeObservers(viewLifecycleOwner)
      val todo = todoViewModel.repository.service.getByStopIdAndTitle(stop.id, "Accommodation")
      todo.observe(viewLifecycleOwner, AccommodationTodoObserver(this)::invoke)
      accommodationTodo = todo
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding =
      PartnerBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    stopViewModel.selectedStop.observe(viewLifecycleOwner, {
      it?.let { lifecycleScope.launch { loadStop(it) } }
    })
  }
}
