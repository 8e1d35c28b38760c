/*
 * Shows statistics for the discovery selected on the map, combining the discovery's own stats with
 * stats derived from paths. The fragment observes MapViewModel.selectedDiscovery, hides the panel
 * for null or tentative discoveries, and otherwise launches discoveryStatsDataCoroutine for that
 * discovery. loadStats then appends landmark or general path stats and installs a fresh
 * InfoListAdapter whose item clicks go through NavigateToPathLambda.
 */
package uk.co.dalnovan.ui.sheet.discovered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.databinding.ExpandableLayoutHolder
import app.discovered.discoveryStatsDataCoroutine
import app.discovered.NavigateToPathLambda
import kotlinx.coroutines.launch
import lists.InfoListAdapter
import uk.co.dalnovan.R
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.model.path.getPathLandmarkStat
import uk.co.dalnovan.model.path.getPathStats
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView
import uk.co.dalnovan.ui.map.MapViewModel

class DiscoveryStatsFragment : Fragment() {

    val mapViewModel: MapViewModel by activityViewModels()

    private lateinit var binding: ExpandableLayoutHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_discovery_stats, container, false)
        val layout = view as LinearLayout
        // Tracks which required child view is reported when one is missing
        var missingId = R.id.stats_list
        // missingId is advanced before each check, so the exception names the first required view
        // that is missing.
        val statsList = ViewBindings.findChildViewById<ExpandableRecyclerView>(view, R.id.stats_list)
        if (statsList != null) {
            missingId = R.id.title_txt
            if (ViewBindings.findChildViewById<TextView>(view, R.id.title_txt) != null) {
                binding = ExpandableLayoutHolder(layout, layout, statsList)
                return binding.container
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.extraContainer.isVisible = false

        mapViewModel.selectedDiscovery.observe(viewLifecycleOwner) { discovery ->

            val isVisible = discovery != null && !discovery.isTentative

            if (isVisible) {
                lifecycleScope.launch {
                    discoveryStatsDataCoroutine(discovery)
                }
            }

            // Visibility is set right away, while the launched load is still running; loadStats
            // may later hide the panel again if it finds no stats.
            binding.container.isVisible = isVisible
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    suspend fun loadStats(
        discovery: Discovery,
        paths: List<Path>,
    ) {
        // Returns quietly when the fragment is detached, since requireContext below would throw.
        context ?: return

        // Copies the discovery's stats so that appending path stats leaves discovery.stats
        // unchanged.
        val stats = ArrayList(discovery.stats)

        val statsPart =
            when (discovery.discoveryType) {
                // Landmarks use a path stat that needs a Context; every other discovery type uses
                // the general path stats.
                DiscoveryType.LANDMARK -> paths.getPathLandmarkStat(requireContext())
                else -> paths.getPathStats()
            }

        stats.addAll(statsPart)

        // A new adapter is created on each call, replacing any earlier list.
        binding.expandableList.adapter = InfoListAdapter(stats) { NavigateToPathLambda(this).invoke(it) }
        // The panel is hidden when neither the discovery nor the paths supply any stat.
        binding.container.isVisible = stats.isNotEmpty()
    }
}
