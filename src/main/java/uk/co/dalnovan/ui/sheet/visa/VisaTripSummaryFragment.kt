/*
 * Shows a summary of the visas on the active trip. Once the view exists, a coroutine tied to the
 * fragment's lifecycle fetches the trip's visas from the trip view model. It then fills the
 * binding's count and limit, an info list and a primary button. The binding is assigned in
 * onCreateView and only read later, so loadVisaSummary depends on that order.
 */
package uk.co.dalnovan.ui.sheet.visa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.CountLimitBinding
import app.fragment.ActionClickListener
import kotlinx.coroutines.launch
import lists.InfoListAdapter
import uk.co.dalnovan.R
import lists.TravelStyleItem
import uk.co.dalnovan.model.affiliate.Partner
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.visa.Visa
import uk.co.dalnovan.model.visa.Visa.Companion.toInfoList
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import visa.fragments.TripCountryFunction
import visa.fragments.VisaSummaryCombiner
import visa.fragments.VisaTripSummaryFragmentBase
import visa.fragments.VisaTripSummaryLinkHandler

class VisaTripSummaryFragment : VisaTripSummaryFragmentBase() {
    /**
     * Both view models come from activityViewModels, so the same instances are shared by fragments
     * of the same activity.
     */
    private val tripViewModel: TripViewModel by activityViewModels()
    val visaViewModel: VisaViewModel by activityViewModels()
    private lateinit var binding: CountLimitBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CountLimitBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            loadVisaSummary()
        }
    }

    private suspend fun loadVisaSummary() {
        val visas = tripViewModel.getTripWithVisasAsync(tripViewModel.activeTrip.value)
        // Number of distinct countries on the trip that need some kind of visa
        val limit = visas?.distinctBy { it.countryCode }
            ?.filter { it.someKindOfVisaRequired }
            ?.size ?: 0
        // distinctBy keeps only the first visa for each country code before filtering. For
        // example, three visas for two countries, where only one country's first entry requires a
        // visa, give a limit of 1 and a count of 3.
        binding.limit = limit
        binding.count = visas?.size ?: 0

        // Both numbers are set before this return, so a null result shows 0 and 0 and leaves the
        // list and button unset.
        if (visas == null) return

        // The casts adapt the helper objects to the function types toInfoList takes: a country
        // lookup by code built on the trip view model, and a partner chooser for a country and
        // visa.
        val infoItems = visas.toInfoList(
            requireContext(),
            TripCountryFunction(tripViewModel) as (String) -> Country?,
            VisaSummaryCombiner(this) as (Country, Visa) -> Partner?
        )
        val visaAdapter = InfoListAdapter(infoItems, VisaTripSummaryLinkHandler(this) as (TravelStyleItem) -> Unit)
        binding.list.adapter = visaAdapter

        // The plural form is chosen by the number of info items, not by the number of visas. A
        // detached fragment gives null text.
        val plurals = context?.resources?.getQuantityText(R.plurals.visas, infoItems.size)
        binding.primaryButton.text = plurals
        // The listener receives the raw visa list, not the converted items.
        binding.primaryButton.setOnClickListener(
            app.fragment.VisaPartnerClickListener(visas, this)
        )
    }
}
