/*
 * Shows a list of places in a recycler view, with a toolbar title chosen from the intent's browse
 * type. onCreate inflates the binding and sets up the toolbar before starting loadPlaces in the
 * lifecycle scope, and loadPlaces relies on that binding already being set. Places come either
 * from a JSON array passed in the intent or from the view model, which is queried by browse type,
 * country code, city id, a nearby point and an undiscovered flag. Tapping a result is handled by
 * DiscoverySelectedHandler, and the navigation button by BrowseCloseClickListener.
 */
package uk.co.dalnovan.ui.browse

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import browse.DiscoverySelectedHandler
import browse.HiltActivity

import com.google.gson.Gson

import app.location.utils.PlaceItem
import app.location.utils.parseLatLng

import uk.co.dalnovan.databinding.ActivityBrowseBinding

import kotlinx.coroutines.launch

import results.ResultsAdapter

import com.google.android.material.shape.MaterialShapeDrawable

import trackselection.BrowseCloseClickListener

import uk.co.dalnovan.R

class BrowseActivity : HiltActivity() {
    lateinit var binding: ActivityBrowseBinding

    val viewModel: BrowseViewModel by viewModels()

    companion object {
        const val DEFAULT_BROWSE_TYPE = 0
    }

    /**
     * The progress bar stays visible while the places load and is hidden once either the list or
     * the error text has been set.
     */
    private suspend fun loadPlaces() {
        binding.progressBar.visibility = View.VISIBLE

        val jsonList = intent?.getStringExtra("placesList")
        // A placesList extra takes precedence. When it is present, the browse type, country, city,
        // nearby and undiscovered extras are all ignored.
        val items = if (jsonList != null) {
            Gson().fromJson(jsonList, Array<PlaceItem>::class.java).asList()
        } else {
            // A missing BrowseType extra is passed on as -1, and NearbyLatLng is parsed from its
            // string form before the query.
            viewModel.getPlacesByBrowseType(
                intent.getIntExtra("BrowseType", -1),
                intent.getStringExtra("CountryCode"),
                intent.getStringExtra("CityId"),
                intent.getStringExtra("NearbyLatLng")?.parseLatLng(),
                intent.getBooleanExtra("showUndiscovered", false)
            )
        }
        // The adapter is attached only for a non-empty result. A null or empty result leaves the
        // list without an adapter and shows the error text instead.
        if (!items.isNullOrEmpty())
            binding.recyclerView.adapter =
                ResultsAdapter(items, DiscoverySelectedHandler(this@BrowseActivity))
        binding.errorTxt.visibility = if (!items.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Gives the app bar a surface drawable at zero elevation to paint over the status bar
        // area.
        val statusBarForeground = MaterialShapeDrawable.createWithElevationOverlay(this, 0F)
        binding.appbarlayout.statusBarForeground = statusBarForeground
        binding.appbarlayout.statusBarForeground = MaterialShapeDrawable.createWithElevationOverlay(this, 0F)

        binding.toolbar.setNavigationOnClickListener(BrowseCloseClickListener(this))

        // Types 1 to 3 format the Title extra into their string, and types 2 and 3 share the same
        // string. A missing Title, an unknown type or the -1 default all fall back to the generic
        // discoveries string. For example, type 1 with Title "France" formats
        // discovered_cities_in_country with "France".
        binding.toolbar.title = when (intent.getIntExtra("BrowseType", -1)) {
            0 -> getString(R.string.discovered_countries)
            1 -> intent.getStringExtra("Title")
                ?.let { getString(R.string.discovered_cities_in_country, it) }

            2 -> intent.getStringExtra("Title")
                ?.let { getString(R.string.discovered_landmarks_in_area, it) }

            3 -> intent.getStringExtra("Title")
                ?.let { getString(R.string.discovered_landmarks_in_area, it) }

            4 -> getString(R.string.all_discoveries)
            5 -> getString(R.string.discovered_cities)
            6 -> getString(R.string.discovered_landmarks)
            7 -> getString(R.string.nearby_places)
            8 -> getString(R.string.landmarks)
            else -> null
        } ?: getString(R.string.discoveries)

        // Loading is suspending work, so it runs in lifecycleScope and is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch { loadPlaces() }
    }
}
