/*
 * Shows an elevation chart and trip figures for each path the shared map view model emits.
 * onViewCreated puts up the progress bar, hides the content and observes pathToShow; every
 * non-null path cancels the previous summaryJob and launches updateSummary. updateSummary requests
 * elevation for the path, then either fills the chart and climb figures or hides the whole view,
 * and in both cases writes distance and duration.
 */
package uk.co.dalnovan.ui.sheet.exploring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.route.toChartModel
import com.patrykandpatryk.vico.core.chart.line.LineChart
import app.databinding.ChartStatsBinding
import app.exploring.BaseHiltFragment
import app.location.utils.formatDistance
import app.location.utils.formatElevation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.utils.formatDuration
import com.patrykandpatryk.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatryk.vico.core.entry.ChartEntryModel
import uk.co.dalnovan.R
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel

class ExplorationTrailSummary : BaseHiltFragment() {

    /**
     * Set in onCreateView; any read before that throws.
     */
    private lateinit var binding: ChartStatsBinding
    private val mapViewModel by activityViewModels<MapViewModel>()
    private val mapPreferencesViewModel: MapPreferencesViewModel by activityViewModels()
    private val explorationViewModel: ExplorationViewModel by activityViewModels()
    private var summaryJob: Job? = null

    private suspend fun updateSummary(path: Path) {
        val elevation = explorationViewModel.discoveryRepository
            .getElevation(path.getMaxPoints(100))
        // Null when no line colour is set, in which case primary_color is used below.
        val chartColorRes = mapPreferencesViewModel.lineColour.value?.colorRes
        // Hidden once the lookup returns, whether or not elevation came back.
        binding.progressBar.visibility = View.GONE

        // Add elevation to chart if available
        elevation?.let {
            // Undoes a hide left by showError for an earlier path without elevation.
            binding.root.visibility = View.VISIBLE
            binding.contentGroup.visibility = View.VISIBLE
            val minElevation = it.lowestPoint?.toFloat()
            // Pins only the lowest y value to the lowest point; the null bounds stay automatic,
            // and a null lowestPoint leaves the minimum automatic too.
            binding.chartView.chart?.axisValuesOverrider =
                AxisValuesOverrider.fixed<ChartEntryModel>(null, null, minElevation, null)
            binding.chartView.setModel(
                it.dataPoints.toChartModel()
            )
            with(binding.chartView.chart as LineChart) {
                this.lines.forEach { line ->
                    context?.run {
                        val color = ContextCompat.getColor(
                            this, chartColorRes ?: R.color.primary_color
                        )
                        line.lineColor = color
                    }
                    // No fill under the line, drawn 4 dp thick.
                    line.lineBackgroundShader = null
                    line.lineThicknessDp = 4f
                }
            }
            binding.chartView.invalidate()

            // Show the total climb and descent
            binding.footerText.text = it.totalUpHill.formatElevation()
            binding.titleText.text = it.totalDownHill.formatElevation()
        } ?: run { showError() }
        // Runs in both branches, so these texts are set even when the view is hidden.
        binding.subtitleText.text = formatDistance(path.totalLength)
        binding.minText.text = path.duration().formatDuration(true)
    }

    /**
     * Hides the whole summary when no elevation is available.
     */
    private fun showError() {
        binding.root.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ChartStatsBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.visibility = View.VISIBLE
        // INVISIBLE keeps the content's layout space while loading.
        binding.contentGroup.visibility = View.INVISIBLE
        // Update elevation with given path
        mapViewModel.pathToShow.observe(viewLifecycleOwner) { path ->
            if (path == null) return@observe
            // Every non-null path emission starts its own update and cancels the previous one.
            summaryJob?.cancel()
            // Runs in the fragment's lifecycleScope, so it is also cancelled when the fragment is
            // destroyed.
            summaryJob = lifecycleScope.launch {
                updateSummary(path)
            }
        }
    }
}
