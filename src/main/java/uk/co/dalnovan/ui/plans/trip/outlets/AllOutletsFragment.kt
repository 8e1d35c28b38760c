/*
 * Shows the active trip's outlet types in one list and affiliate partner offers in a second list,
 * and reloads both whenever the trip changes. Trips come from the activity-scoped TripViewModel.
 * Each non-null trip launches a coroutine that fetches the outlets and then builds the partner
 * list from the user's passport country code. Outlet types go to the secondary list and partners
 * to the primary list. Both adapters are created with the fragment, so a load can set their items
 * before or after the adapters are attached to the views.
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
import uk.co.dalnovan.R
import app.databinding.RecyclerPairBinding
import uk.co.dalnovan.model.affiliate.Partner
import uk.co.dalnovan.model.plan.Trip
import lists.TravelStyleItem as ListItemInfo
import uk.co.dalnovan.ui.common.adapters.PartnerAdapter
import uk.co.dalnovan.ui.plans.trip.TripViewModel

class AllOutletsFragment: Fragment() {

    private lateinit var binding: RecyclerPairBinding
    private val viewModel: TripViewModel by activityViewModels()

    private val outletAdapter = OutletAdapter(::itemSelected)
    private val partnerAdapter = PartnerAdapter { }

    /**
     * Does nothing when getOutlets returns null. Otherwise both adapters get their items replaced
     * and are refreshed with notifyDataSetChanged, and the default Amazon partner is always the
     * first partner item.
     */
    private suspend fun loadOutlets(trip: Trip) {
        viewModel.getOutlets(trip)?.let { (outlets, outletTypes) ->

            outletAdapter.items = outletTypes
            outletAdapter.notifyDataSetChanged()

            // The passport value is used as a country code and may be null. A null value fails the
            // US check below, so only the default partner is shown.
            val locationCode = viewModel.userRepo.getPassport()
            val partnerItems = mutableListOf(
                viewModel.affiliateRepo.amazonPartner(locationCode)
            )
            // Users in the US are also offered plug adapters
            if (locationCode?.lowercase() == "us") {
                val partner = Partner.amazon(
                    url = "https://amzn.to/3ovSn9j",
                    title = R.string.us_adapters,
                    description = R.string.us_adapters_description,
                    img = "https://m.media-amazon.com/images/I/61gvsixIDBL._AC_SX466_.jpg"
                )
                partnerItems.add(partner)
            }
            partnerAdapter.items = partnerItems
            partnerAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return RecyclerPairBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null trips are ignored. Each non-null emission starts a separate load, so quick trip
        // changes can run loads at the same time, and the last one to finish sets the items.
        viewModel.activeTrip.observe(viewLifecycleOwner) { trip ->
            trip?.let {
                lifecycleScope.launch {
                    loadOutlets(it)
                }
            }
        }
        binding.secondaryList.adapter = outletAdapter
        binding.primaryList.adapter = partnerAdapter
    }

    private fun itemSelected(item: ListItemInfo){
    }
}
