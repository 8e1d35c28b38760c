package uk.co.dalnovan.ui.plans.trip.stop.accommodation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.StopEditBinding
import app.fragment.BookingFragmentBase
import app.fragment.BookingTodoObserver
import kotlinx.coroutines.launch
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel

class MiniBookingFragment : BookingFragmentBase() {

  private val stopViewModel by activityViewModels<StopViewModel>()
  private val todoViewModel by activityViewModels<TodoViewModel>()
  lateinit var binding: StopEditBinding
  private var todoLiveData: LiveData<*>? = null

  private suspend fun loadStop(stop: Stop) {
    val accommodationType =
      stopViewModel.moneyRepo.getTravelStyle().accommodationType
    binding.partner = stopViewModel
      .getAccommodationPartner(stop, accommodationType)
    // Skipped once the view is gone, because the coroutine can outlive the view and
    // viewLifecycleOwner would throw.
    if (view != null) {
      todoLiveData?.removeObservers(viewLifecycleOwner)
      todoLiveData = todoViewModel.repository.service.getByStopIdAndTitle(stop.id, "Accommodation")
        .also { it.observe(viewLifecycleOwner, BookingTodoObserver(this)::invoke) }
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = StopEditBinding.inflate(inflater, container, false)
    binding.stopViewModel = stopViewModel
    // Gives the binding a lifecycle owner, so LiveData read in the layout's expressions keeps the
    // views updated.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    stopViewModel.selectedStop.observe(viewLifecycleOwner, {
      it?.let { lifecycleScope.launch { loadStop(it) } }
    })
  }

}
