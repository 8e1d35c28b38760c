/*
 * Shows a compact list of up to three discoveries found inside the discovery currently selected on
 * the map, either cities or landmarks depending on the mode. The mode is read from the XML
 * attributes on inflation and the binding is created in onCreateView. Each change to the selected
 * discovery on the activity-scoped map model then rebinds the list in a coroutine, so the view
 * must exist before the observer fires.
 */
package uk.co.dalnovan.ui.sheet.discovered

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.databinding.DiscoveriesBinding
import results.ResultsAdapter as DiscoveredListAdapter
import app.discovered.OpenDiscoveryLambda
import app.fragment.ActionClickListener
import app.location.utils.registerPlaceResultLauncher
import com.google.android.gms.maps.model.LatLng
import kotlin.math.min
import kotlinx.coroutines.launch
import uk.co.dalnovan.R
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.ui.map.MapViewModel

class MiniDiscoveredListFragment() : Fragment() {

    /**
     * A value of 1 selects cities; any other value, including null, selects landmarks. Setting it
     * before inflation stops the XML attribute from overriding it.
     */
    @JvmField var mode: Int? = null
    private lateinit var binding: DiscoveriesBinding
    private val mapViewModel: MapViewModel by activityViewModels()

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapViewModel.selectedDiscovery.observe(viewLifecycleOwner, Observer {
            // Each emission launches its own coroutine because the repository lookups suspend.
            lifecycleScope.launch {
                bindDiscoveredList(it)
            }
        })
    }

    private suspend fun bindDiscoveredList(discovered: Discovery?) {
        val discoveryType = if (mode == 1)
            DiscoveryType.CITY else DiscoveryType.LANDMARK
        // Picks which discoveries to list from the selected one; every branch that cannot resolve
        // a list falls back to empty.
        val discoveries = when {
            //if discovery isn't yet found it cannot contain any discovered locations
            discovered == null || discovered.isTentative || discovered.discoveryType == DiscoveryType.LANDMARK -> emptyList()

            //if discovery is a country, get all the discovered locations in that country
            discovered.discoveryType == DiscoveryType.COUNTRY -> {
                // Country discoveries are queried by their country code, which this branch
                // requires to be non-null.
                mapViewModel.locationRepo.getDiscoveriesByTypeAndName(
                    discoveryType,
                    discovered.countryCode!!
                )
            }

            //if mode is cities & discovery type is a city, return empty
            discovered.discoveryType == DiscoveryType.CITY && mode == 1 -> emptyList()

            //if discovery is a city, get all the discovered locations in the city bounds
            discovered.discoveryType == DiscoveryType.CITY && discovered.borders != null -> {
                val originalBorders: List<List<LatLng>> =
                    discovered.borders!!
                // When the city has no country code, the country is looked up from the first point
                // of its first border ring. If that also fails, the branch yields null, which
                // becomes an empty list.
                val countryCode: String? =
                    discovered.countryCode ?: originalBorders.firstOrNull()?.firstOrNull()
                        ?.let { firstLatLng ->
                            mapViewModel.countryRepository.getCountryInLocation(firstLatLng)?.id
                        }
                if (countryCode != null)
                    mapViewModel.locationRepo.getDiscoveriesInArea(
                        originalBorders,
                        countryCode
                    )
                else null
            }

            //else, return an empty list
            else ->
                emptyList()
        } ?: emptyList()
        binding.setDiscoveries(discoveries)
        binding.titleText.text =
            if (mode == 1) "Cities discovered" else "Landmarks discovered"
        binding.discoveriesRecycler.adapter =
            DiscoveredListAdapter(
                discoveries.subList(0, min(3, discoveries.size)),
                OpenDiscoveryLambda(this) as (Any) -> Unit
            )
        // The browse button is wired only for a real selection; with null it keeps any listener
        // set by an earlier bind.
        if (discovered != null)
            binding.actionButton.setOnClickListener(app.fragment.DiscoveredBrowseClickListener(this, discovered))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DiscoveriesBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    @SuppressLint("Recycle")
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        // Reads the mode from the layout attribute at index 0, defaulting to 0 (landmarks), unless
        // code has already set it.
        if (mode == null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.Fragment_MembersInjector
            )
            mode =
                a.getInt(0, 0)
            a.recycle()
        }
    }

    @JvmField val selectTagLauncher: ActivityResultLauncher<Intent> =
        registerPlaceResultLauncher()
}
