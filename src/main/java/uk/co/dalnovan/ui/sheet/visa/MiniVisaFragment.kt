/*
 * Fills a visa info card from two activity-scoped sources: the map selection and the selected
 * stop. Each map selection is narrowed to a country, or to a selection with no type, and looked up
 * with findVisa. The result either fills the card's colour, texts, click listener and partner
 * link, or hides the card. Each selected stop looks up a visa and a country by its country code
 * and sets the partner fields. Both paths write to one binding, and updateCountry's fallback reads
 * the partner that updateStop leaves there.
 */
package uk.co.dalnovan.ui.sheet.visa

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.AffiliateBinding
import app.fragment.ActionClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.dalnovan.R
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.visa.Visa
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel
import visa.fragments.MiniVisaFragmentBase

class MiniVisaFragment : MiniVisaFragmentBase() {

    private val mapViewModel: MapViewModel by activityViewModels()
    private val visaViewModel: VisaViewModel by viewModels()
    private val stopViewModel: StopViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, so it must be set before any observer callback reaches the update
     * methods.
     */
    private lateinit var binding: AffiliateBinding
    /**
     * Only selection lookups are tracked here; stop lookups are launched without a handle.
     */
    private var selectionJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mini_visa_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapSelection: LiveData<MapSelection?> = mapViewModel.mapSelection
        // Each emission launches its own coroutine and cancels the previous lookup, so the
        // latest selection sets the views.
        mapSelection.observe(viewLifecycleOwner) { selection ->
            selectionJob?.cancel()
            selectionJob = lifecycleScope.launch {
                updateSelection(selection)
            }
        }
        val selectedStop: LiveData<Stop?> = stopViewModel.selectedStop
        // A null stop does nothing.
        selectedStop.observe(viewLifecycleOwner) { stop ->
            lifecycleScope.launch {
                stop?.let { updateStop(it) }
            }
        }
    }

    private suspend fun updateSelection(selection: MapSelection?) {
        val discoveryType: DiscoveryType? = selection?.discoveryType
        val country: Country?
        // Visa info is only looked up for country selections (or selections without a type)
        val updateSelection: MapSelection? = when (discoveryType) {
            null,
            DiscoveryType.COUNTRY,
                -> selection
            else -> null
        }
        country = updateSelection?.country
        // A null visa is still passed on through also, so every selection either fills the card or
        // runs the hide check.
        when (val countryId: String? = country?.id) {
            null -> null
            else -> visaViewModel.findVisa(countryId)
        }.also { visa ->
            updateCountry(visa, country)
        }
    }

    private fun updateCountry(visa: Visa?, showOnCountry: Country?) {
        when {
            // The card is filled only when all three hold: a visa exists, that visa allows showing
            // on country info, and a country is known.
            visa != null && visa.showOnCountryInfo && showOnCountry != null -> {
                binding.infoLayout.visibility = View.VISIBLE
                binding.card.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(visa.colour))
                binding.footerView.text = getText(visa.title)
                binding.subtitleView.text = visaViewModel.visaRepository.subtitle()
                // With a day limit of 90, the free-days string is formatted with the country name
                // and 90. With no limit, the visa's own description is formatted with the country
                // name.
                binding.titleView.text = visa.daysLimit?.let { daysLimit ->
                    getString(R.string.description_visa_free_days, showOnCountry.name, daysLimit)
                } ?: getString(visa.description, showOnCountry.name)
                binding.rootLayout.setOnClickListener(app.fragment.MiniVisaClickListener(this, visa))
                binding.partnerDescription = showOnCountry.nationality
                // The URL is null when partnerFor returns no partner.
                binding.partnerUrl = visaViewModel.partnerFor(visa, showOnCountry)?.url
            }
            // Without visa info the view stays visible only while a partner is bound
            else -> binding.infoLayout.visibility = when (binding.partner == null) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    /**
     * The result of the when is discarded. Partner fields change only when both a country code and
     * a visa exist, so otherwise the earlier partner stays bound.
     */
    private suspend fun updateStop(stop: Stop) {
        when (val countryCode = stop.countryCode) {
            null -> null
            else -> when (val visa: Visa? = visaViewModel.findVisa(countryCode)) {
                null -> null
                else -> stop.countryCode?.let { visaViewModel.countryByCode(it) }.also { country ->
                    binding.partner = visaViewModel.partnerFor(visa, country)
                    binding.partnerName = country?.name
                }
            }
        }
    }
}
