/*
 * Shows the visa rules for one destination country, judged against the user's stored passport
 * country, in a data-bound detail layout. onCreateView must inflate the binding before
 * onViewCreated reads the "CountryCode" argument and starts loadVisaInfo in the lifecycle scope.
 * loadVisaInfo reads visa and country data from the fragment-scoped VisaViewModel, sets the title
 * on the activity-scoped MapViewModel, and fills text, tint, flag and partner into the binding.
 * Tapping the flag or the change-passport button opens a search activity, and its result stores
 * the new passport country and reloads the same destination.
 */
package uk.co.dalnovan.ui.sheet.visa

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.PartnerDetailBinding
import app.location.utils.createSearchIntent
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import lists.TravelStyleItem
import visa.fragments.VisaFragmentBase
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapViewModel

class VisaFragment : VisaFragmentBase() {

    companion object {

        /**
         * Does nothing when findVisa returns null, so the views keep whatever they last showed.
         * The country lookup may be null, and its name is then passed to the format strings as
         * null.
         */
        private suspend fun loadVisaInfo(visaFrag: VisaFragment, countryCode: String) {
            val visa = visaFrag.visaViewModel.findVisa(countryCode)
            val country = visaFrag.visaViewModel.countryByCode(countryCode)

            if (visa != null) {
                visaFrag.mapViewModel.setTitle(
                    visaFrag.getString(R.string.country_visa_info, country?.name)
                )

                visaFrag.binding.imageHolder.backgroundTintList = ColorStateList.valueOf(
                    visaFrag.requireContext().getColor(visa.colour)
                )

                visaFrag.binding.visaTitleText.text = visaFrag.getText(visa.title)
                visaFrag.binding.passportCountryText.text = visaFrag.visaViewModel.visaRepository
                    .getUserPassportCountry()?.let { visaFrag.visaViewModel.countryByCode(it) }?.name

                visaFrag.binding.passportDeterminesText.text = visaFrag.getString(
                    R.string.your_passport_determines, country?.name
                )

                // The drawable name is the lowercased passport code, for example "GB" becomes
                // "gb". getIdentifier returns 0 when no such drawable exists, which the fallback
                // below replaces with the placeholder flag.
                val flag = visaFrag.resources.getIdentifier(
                    visaFrag.visaViewModel.visaRepository.getUserPassportCountry()?.lowercase(Locale.ROOT),
                    "drawable",
                    visaFrag.context?.packageName
                ).let {
                    if (it == 0) R.drawable.flag_placeholder
                    else it
                }

                visaFrag.binding.flagImage.setImageResource(flag)
                // A non-null daysLimit picks the days template; for example, 90 is formatted with
                // the country name into description_visa_free_days. Otherwise the visa's own
                // description resource is used.
                visaFrag.binding.descriptionText.text = if (visa.daysLimit != null) {
                    visaFrag.resources.getString(
                        R.string.description_visa_free_days, country?.name, visa.daysLimit
                    )
                } else {
                    visaFrag.resources.getString(visa.description, country?.name)
                }

                // Milliseconds since the epoch, read from the view model's preferences under this
                // key.
                val retrieved: Long = visaFrag.visaViewModel.prefs.getLong(
                    "LastRetrievedVisaInfo", -1L
                )

                // -1 is the stored default and means the visa info has never been retrieved;
                // relativeTime then stays null and the label is left empty.
                val relativeTime: String? = if (retrieved != -1L) {
                    val date = Date(retrieved)

                    // Within a week this gives a relative day with a time, and past a week a date.
                    // It is lowercased so it reads inside the visa_info_updated sentence.
                    DateUtils.getRelativeDateTimeString(
                        visaFrag.requireContext(),
                        date.time,
                        DateUtils.DAY_IN_MILLIS,
                        DateUtils.WEEK_IN_MILLIS,
                        0
                    ).toString().lowercase()
                } else {
                    null
                }

                val relative = relativeTime?.let { visaFrag.getString(R.string.visa_info_updated, it) }
                visaFrag.binding.lastUpdatedText.text = relative

                visaFrag.binding.changePassportButton.setOnClickListener {
                    visaFrag.launchPassportSearch()
                }

                visaFrag.binding.title = country?.name
                visaFrag.binding.nationality = country?.nationality ?: "a"
                visaFrag.binding.partner = visaFrag.visaViewModel.partnerFor(visa, country)
            }
        }
    }

    /**
     * The owner is this fragment, so visaViewModel lives in the fragment's own store and uses the
     * fragment's default factory and extras.
     */
    private val owner: Lazy<ViewModelStoreOwner> = lazy { this }

    val visaViewModel: VisaViewModel by createViewModelLazy(
        VisaViewModel::class,
        { owner.value.viewModelStore },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * This model is scoped to the hosting activity, so the title set here is shared with anything
     * else using the activity's MapViewModel.
     */
    private val mapViewModel: MapViewModel by createViewModelLazy(
        MapViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * This runs for every result, including a cancelled search where data is null. In that case
     * nothing is saved, but the progress bar still flashes on and off.
     */
    private fun handlePassportResult(result: ActivityResult) {
        lifecycleScope.launch {
            val intent: Intent? = result.data
            val selectedPlaceId: String? = intent?.getStringExtra("placeId")

            binding.progressBar.visibility = View.VISIBLE

            if (selectedPlaceId != null) {
                // The passport country is stored before the reload so that loadVisaInfo reads the
                // new value for the flag and passport name.
                visaViewModel.visaRepository.setUsersPassportCountry(selectedPlaceId)
                val countryCode = arguments?.getString("CountryCode")

                if (countryCode != null) {
                    loadVisaInfo(this@VisaFragment, countryCode)
                }
            }

            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * registerForActivityResult has to be called while the fragment is being created, so it is
     * done in a property initializer rather than on click.
     */
    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), ::handlePassportResult)

    private fun launchPassportSearch() {
        searchLauncher.launch(requireContext().createSearchIntent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this argument no visa info is loaded, and the layout stays unfilled apart from
        // the passport item and the click handler.
        val code = arguments?.getString("CountryCode")

        if (code != null) {
            lifecycleScope.launch {
                loadVisaInfo(this@VisaFragment, code)
            }
        }

        // Makes sure the view model is created
        visaViewModel

        val expert = TravelStyleItem(
            title = "Unlock Map",
            subtitle = "See visa requirements for every country",
            icon = R.drawable.ic_passport,
            color = R.color.expert
        )

        // The unlock item is bound only for users who are not expert. Expert users get null.
        binding.passport = if (!mapViewModel.isExpert()) expert else null
        binding.flagHolder.setOnClickListener { launchPassportSearch() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = PartnerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Set in onCreateView; reading it earlier, or from loadVisaInfo before the view exists, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PartnerDetailBinding
}
