/*
 * Shows details for the map selection held in a MapViewModel shared with the activity. Each
 * selection is written as coordinates first, then as a reverse-geocoded description picked by zoom
 * level, with up to three nearby landmarks and city and country bindings. Every new selection
 * cancels the previous job before updateSelection is launched. onCreateView inflates the binding,
 * onViewCreated builds the speech helper and the observer, and onDestroy shuts the text-to-speech
 * engine down. Click listeners and the city and country lookups are set up only when the selection
 * has coordinates.
 */
package uk.co.dalnovan.ui.sheet.location

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.CityMapBinding
import app.location.utils.SpeechView
import app.location.utils.formatCoordinates
import app.location.utils.getAddressWithTimeout
import app.location.utils.registerPlaceResultLauncher
import app.location.utils.showDiscoveryDetails
import androidx.databinding.DataBindingUtil
import app.fragment.NearbyBrowseClickListener
import app.ui.click.LocationDetailsClickListener
import uk.co.dalnovan.R
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.discovered.LandmarkAdapter
import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.model.map.ZoomState
import uk.co.dalnovan.ui.map.MapViewModel

class LocationFragment : Fragment() {

    lateinit var binding: CityMapBinding

    val viewModel: MapViewModel by activityViewModels()

    var speaker: SpeechView? = null

    private var selectionJob: Job? = null

    private val adapter = LandmarkAdapter(emptyList()) { showDiscoveryDetails(it, true) }

    /**
     * Created while the fragment is being constructed, so registration happens before the fragment
     * is started.
     */
    @JvmField val nearbyActivityLauncher: ActivityResultLauncher<Intent> = registerPlaceResultLauncher()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false)
        binding.mapViewModel = viewModel
        // Binding to the view lifecycle lets layout observers stop when the view is destroyed,
        // even though the fragment can outlive it.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        speaker?.tts?.shutdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for a new view while this instance lives, so the old engine
        // is shut down before it is replaced.
        speaker?.tts?.shutdown()
        speaker = SpeechView(requireContext(), binding.titleText)
        viewModel.mapSelection.observe(viewLifecycleOwner) {
            selectionJob?.cancel()
            // A null selection still starts a job, but it returns at once and the old content
            // stays.
            selectionJob = viewLifecycleOwner.lifecycleScope.launch { updateSelection(it ?: return@launch) }
        }
        binding.recycler.adapter = adapter
        adapter.pagingEnabled = false
    }

    private suspend fun updateSelection(selection: MapSelection) {

        // Coordinates act as the title until the address lookup finishes, and a null position
        // clears it.
        binding.titleText.text = selection.latLng?.formatCoordinates(false)

        selection.nearbyLandmarks?.also {
            // A null landmark list leaves the adapter contents as they were.
            adapter.submitList(it.take(3))
        }

        val getAddress = selection.latLng?.let {
            requireContext().getAddressWithTimeout(it)
        }

        // A missing position or a failed lookup hides the speaker and keeps the coordinate title.
        if (getAddress == null) {
            speaker?.setSpeakerVisible(false)
        }
        else {
            val zoomState = selection.zoomState

            // Without a zoom state, the first full address line is the description.
            var description: String? = getAddress.getAddressLine(0)

            if (zoomState != null) {
                // For example, TOWN with locality "Leeds" and subAdminArea "West Yorkshire" gives
                // "Leeds, West Yorkshire". With no locality, the postal code is added after
                // subAdminArea.
                description = when (zoomState.id) {
                    ZoomState.COUNTRY -> getAddress.countryName
                    ZoomState.STATE, ZoomState.CITY -> {
                        when {
                            getAddress.subAdminArea != null && getAddress.adminArea != null -> "${getAddress.subAdminArea}, ${getAddress.adminArea}"
                            else -> getAddress.adminArea
                        }
                    }
                    ZoomState.TOWN -> {
                        when {
                            getAddress.locality != null && getAddress.subAdminArea != null -> "${getAddress.locality}, ${getAddress.subAdminArea}"
                            getAddress.locality != null -> getAddress.locality
                            else -> getAddress.subAdminArea?.let { "$it${if (getAddress.postalCode != null) " ${getAddress.postalCode}" else ""}" }
                        }
                    }
                    ZoomState.STREET -> {
                        when {
                            getAddress.subAdminArea != null && getAddress.thoroughfare != null -> "${getAddress.thoroughfare}, ${getAddress.subAdminArea}"
                            getAddress.thoroughfare != null -> getAddress.thoroughfare
                            getAddress.locality != null -> getAddress.locality
                            else -> getAddress.subAdminArea
                        }
                    }
                    else -> getAddress.getAddressLine(0)
                }

                // Fields chosen for the zoom level can all be null, so the first address line is
                // used again.
                if (description == null) description = getAddress.getAddressLine(0)

            }

            Log.d("kesD", "getDescription: $description ZoomState: ${zoomState?.name} Address Full: $getAddress")

            binding.titleText.text = description

            if (speaker != null) {
                // The country code serves as both language and country, so "FR" becomes
                // Locale("FR", "FR"). Without a code, the locale of the address is used.
                val locale = getAddress.countryCode?.let { Locale(it, it) } ?: getAddress.locale
                val languageTag = getAddress.locale
                // The speaker is shown only while counter is zero, and is hidden otherwise.
                if (speaker?.counter == 0) {

                    // Use the country-based locale when the engine supports it, else the address locale
                    speaker?.tts?.setLanguage(
                        when (speaker?.tts?.isLanguageAvailable(locale)) {

                            TextToSpeech.LANG_AVAILABLE,
                            TextToSpeech.LANG_COUNTRY_AVAILABLE,
                            TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE -> locale

                            else -> languageTag
                        }
                    )
                    speaker?.setSpeakerVisible(true)
                }

                else {
                    speaker?.setSpeakerVisible(false)
                }
            }

        }

        // The view model gets whatever title the steps above left, which may still be coordinates.
        viewModel.setTitle(binding.titleText.text.toString())

        // Without coordinates the listeners and city and country bindings are not updated.
        val value = selection.latLng ?: return

        binding.button.setOnClickListener(NearbyBrowseClickListener(this, value))

        getCityAndCountry(value)

    }

    private suspend fun getCityAndCountry(latLng: LatLng) {
        // A second address lookup runs here. With no attached context its result is null.
        binding.city = viewModel.getCity(latLng, context?.getAddressWithTimeout(latLng)?.getAddressLine(0))
        binding.country = viewModel.getCountry(latLng)

        binding.container.setOnClickListener(LocationDetailsClickListener(this))
    }

}
