/*
 * Shows a compact cost summary with a chart for the active trip, rebuilt whenever the active trip
 * or the selected travel style changes. Both observers cancel any running load before launching
 * refreshCosts, so an older refresh cannot overwrite the views after a newer one starts.
 * refreshCosts fills the captions, the style link and the chart, and on any failure other than
 * cancellation it logs the error and hides the whole view. Both click areas hand the fragment and
 * an index to CostEstimateMiniClickListener.
 */
package uk.co.dalnovan.ui.plans.trip.overview.costs

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.patrykandpatryk.vico.core.entry.entryModelOf
import com.patrykandpatryk.vico.core.axis.AxisPosition
import com.patrykandpatryk.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatryk.vico.core.axis.vertical.VerticalAxis
import app.trip.costs.AxisValueFormatter
import app.trip.costs.CostEstimateMiniClickListener
import app.databinding.ChartBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.dalnovan.R
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import app.location.utils.logError

class CostEstimateMiniFragment : Fragment() {
    private val mapViewModel by activityViewModels<MapViewModel>()
    private val tripViewModel by activityViewModels<TripViewModel>()
    private val tripCostViewModel by activityViewModels<TripCostViewModel>()
    private lateinit var binding: ChartBinding
    /**
     * Holds the refresh in flight so that the next trip or style change can cancel it first.
     */
    private var loadJob: Job? = null

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * The total is fetched before busy is set, so the busy flag only covers filling the views and
     * the chart. The root becomes visible only after every step succeeds.
     */
    private suspend fun refreshCosts(trip: Trip) {
       try {
           val tripCostInfo = tripCostViewModel.getTotalTripCost(trip)
           binding.busy = true
           updateStyleText()
           binding.captionText.text = tripCostViewModel.formatTotal(tripCostInfo)
           binding.titleText.text = tripCostViewModel.formatDailyTotal(tripCostInfo, trip.totalDays)
           binding.footerText.text = "Over ${trip.totalDays} days"
           setupChart(trip)
           binding.busy = false
           binding.root.visibility = View.VISIBLE
       }catch (e: Exception){
           // Cancellation is rethrown so a superseded refresh simply stops, instead of counting as
           // a failure that hides the view.
           if (e is CancellationException) throw e
           e.logError()
           binding.root.visibility = View.GONE

       }
    }

    private suspend fun setupChart(trip: Trip){
        val chartData = tripCostViewModel.getChartData(trip)
        // Each chart item pairs a label with an entry, and unzip keeps them in the same order, so
        // the label at index i belongs to entry i.
        val (chartLabels, chartEntryModel) = chartData.unzip()
        // When there are no items or every label is null, the chart keeps its previous model and
        // axis formatters.
        if(chartLabels.filterNotNull().isEmpty()) return

        binding.chartView.setModel(entryModelOf(chartEntryModel))
        with( binding.chartView.bottomAxis as HorizontalAxis<AxisPosition.Horizontal.Bottom>){
            valueFormatter = AxisValueFormatter(
                chartLabels,
                1
            )
        }
        with( binding.chartView.startAxis as VerticalAxis<AxisPosition.Vertical.Start>){
            valueFormatter = AxisValueFormatter(this@CostEstimateMiniFragment, 2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChartBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(tripViewModel){
            activeTrip.observe(viewLifecycleOwner) { trip ->
                if(trip == null) return@observe
                // Cancelling first means only the refresh for the latest trip can still write to
                // the binding.
                loadJob?.cancel()
                loadJob = lifecycleScope.launch { refreshCosts(trip) }
            }
        }
        tripCostViewModel.travelStyle.observe(viewLifecycleOwner) {
            // A style change with no active trip yet is ignored, because there is nothing to
            // recompute.
            if(it == null) return@observe
            tripViewModel.activeTrip.value?.let { trip ->
                loadJob?.cancel()
                loadJob = lifecycleScope.launch { refreshCosts(trip) }
            }
        }

        binding.retryButton.setOnClickListener(CostEstimateMiniClickListener(this,
            DEFAULT_INDEX
        ))

        binding.rootLayout.setOnClickListener(CostEstimateMiniClickListener(this,
            1
        ))
    }

    private fun updateStyleText(){
        // The !! throws if no travel style is set. That exception is caught in refreshCosts, which
        // then hides the view.
        val styleText = getString(tripCostViewModel.travelStyle.value!!.titleTxt)
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan.
        binding.errorText.movementMethod = LinkMovementMethod.getInstance()
        val spanText = getString(R.string.based_on_style, styleText)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
               findNavController().navigate(R.id.nav_select_travel_style)
            }
        }
        val spannable = SpannableString(spanText)
        // The span covers only the first occurrence of the style name. For a 6-character name
        // starting at index 9, that is indices 9 to 15. If the name is not found, indexOf returns
        // -1 and setSpan throws, which refreshCosts catches.
        spannable.setSpan(clickableSpan, spannable.indexOf(styleText), spannable.indexOf(styleText) + styleText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.errorText.text = spannable
    }
}
