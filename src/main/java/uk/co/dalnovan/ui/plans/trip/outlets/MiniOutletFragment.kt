/*
 * Compact version of the outlet view. For the active trip it shows at most the first three outlet
 * types and a single Amazon partner, which is bound directly into the layout. Trips come from the
 * activity-scoped TripViewModel. Each non-null trip launches a coroutine load that fills the
 * adapter and sets the binding's partner variable.
 */
package uk.co.dalnovan.ui.plans.trip.outlets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.outlets.OutletAdapter
import trackselection.MiniOutletClickListener
import app.databinding.FragmentMiniOutletBinding
import uk.co.dalnovan.model.plan.Trip
import lists.TravelStyleItem as ListItemInfo
import uk.co.dalnovan.ui.plans.trip.TripViewModel

class MiniOutletFragment: Fragment() {

    private lateinit var binding: FragmentMiniOutletBinding
    private val viewModel: TripViewModel by activityViewModels()

    private val outletAdapter = OutletAdapter(::itemSelected)

    private suspend fun loadOutlets(trip: Trip) {
        // A null result from getOutlets leaves both the list and the partner unchanged. take(3) on
        // a list of two types returns both, so fewer than three types is handled.
        viewModel.getOutlets(trip)?.let { (outlets, outletTypes) ->
            outletAdapter.items = outletTypes.take(3)
            outletAdapter.notifyDataSetChanged()
            binding.partner = viewModel.affiliateRepo.amazonPartner(
                countryCode = viewModel.userRepo.getPassport()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentMiniOutletBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.activeTrip.observe(viewLifecycleOwner) { trip ->
            trip?.let {
                lifecycleScope.launch {
                    loadOutlets(it)
                }
            }
        }

        // Click handling for the book button lives in MiniOutletClickListener, which is given this
        // fragment.
        binding.bookButton.setOnClickListener(MiniOutletClickListener(this@MiniOutletFragment))
        binding.recycler.adapter = outletAdapter
    }

    private fun itemSelected(item: ListItemInfo){
    }
}
