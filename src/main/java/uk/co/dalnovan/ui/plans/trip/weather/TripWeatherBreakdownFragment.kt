/*
 * Shows a trip's weather as a chart of rainfall columns and a temperature line per stop, plus
 * short lists of forecasts, tips, and the wettest and driest stops. onViewCreated observes the
 * active trip in the shared TripViewModel and launches bindWeatherData, which fetches per-stop
 * temperatures and rainfall from WeatherViewModel, builds the chart model and the lists, and
 * registers the fragment as the chart's marker listener. When the marker moves, onMarkerMoved
 * finds the stop at the entry's x index, puts it on the map through MapViewModel and rewrites the
 * header. bindTripHeader restores the trip-wide header and runs again on every map zoom change.
 */
package uk.co.dalnovan.ui.plans.trip.weather

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.trip.weather.BaseWeatherBreakdownFragment
import com.mapbox.maps.EdgeInsets
import com.patrykandpatryk.vico.core.axis.AxisPosition
import com.patrykandpatryk.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatryk.vico.core.chart.column.ColumnChart
import com.patrykandpatryk.vico.core.chart.composed.ComposedChart
import com.patrykandpatryk.vico.core.chart.line.LineChart
import com.patrykandpatryk.vico.core.entry.ChartEntryModel
import com.patrykandpatryk.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatryk.vico.core.entry.composed.ComposedChartEntryModelProducer
import com.patrykandpatryk.vico.core.entry.entryOf
import com.patrykandpatryk.vico.core.marker.Marker
import com.patrykandpatryk.vico.core.marker.MarkerVisibilityChangeListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChartSectionBinding
import app.expert.AxisLabelFormatter
import kotlinx.coroutines.launch
import lists.InfoListAdapter
import lists.TravelStyleItem
import app.location.utils.navigateWithAnim
import ui.style.ChartTheme
import uk.co.dalnovan.R
import uk.co.dalnovan.model.map.MapMarker
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import app.location.utils.formatTemperature
import app.location.utils.openExpertFeature

/**
 * Listens to the chart marker so that dragging across the chart selects a stop; of the three
 * marker callbacks, only onMarkerMoved has a body.
 */
@AndroidEntryPoint
class TripWeatherBreakdownFragment : BaseWeatherBreakdownFragment() , MarkerVisibilityChangeListener {
    
    /**
     * Set in onCreateView; every other method reads it, so none may run before the view is
     * created.
     */
    lateinit var binding: ChartSectionBinding
    /**
     * Activity-scoped view models give this fragment the same map, trip and weather state
     * instances as the other fragments of the hosting activity.
     */
    val mapViewModel: MapViewModel by activityViewModels()
    val tripViewModel : TripViewModel by activityViewModels()
    val weatherViewModel : WeatherViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChartSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The whole chart section is shown only when isExpert() returns false and is removed from
        // layout otherwise.
        binding.rootLayout.visibility = if (!mapViewModel.isExpert()) View.VISIBLE else View.GONE

        binding.actionButton.setOnClickListener {
            // The compiled copy of this click (SwitchClickListener kind 25) opens expert feature 8.
            openExpertFeature(8)
        }

        // Each new non-null trip launches a fresh bindWeatherData in the view's scope, so the
        // coroutine is cancelled with the view; null trips leave the current content as it is.
        tripViewModel.activeTrip.observe(viewLifecycleOwner) { trip ->
            trip?.let {
                viewLifecycleOwner.lifecycleScope.launch {
                    bindWeatherData(it)
                }
            }
        }
    }
    
    override fun onMarkerHidden(marker: Marker) {
    }

    override fun onMarkerShown(
        marker: Marker,
        entries: List<Marker.EntryModel>
    ) {
    }

    override fun onMarkerMoved(marker: Marker, entries: List<Marker.EntryModel>) {
        Log.d("devD", "onMarkerMoved: $marker $entries")
        // Both series use the stop's position in the stop list as x, so the first marked entry's x
        // identifies the stop.
        val value1 = entries.firstOrNull()?.entry

        value1?.let {
            // x is a float and toInt truncates it; getOrNull below skips an index past the end of
            // the stop list.
            val index = value1.x.toInt()

            tripViewModel.activeTrip.value?.let { trip ->
                trip.stops.getOrNull(index)?.let { stop ->
                    val mapMarker = MapMarker(
                        latLngs = listOf(listOf(stop.latLng)),
                        zoom = 4f,
                        padding = EdgeInsets(0.0, 0.0, 500.0, 0.0)
                    )

                    mapViewModel.setMarker(mapMarker)

                    // The last marked entry's y is the temperature passed to formatTemperature below,
                    // unless it is the lone entry of a stop with rainfall but no temperature.
                    val distanceValue = entries.lastOrNull()?.entry

                    distanceValue?.let {
                        // The model's first series is the rainfall columns' (see bindWeatherData).
                        val rainfallOnly = entries.size == 1 && distanceValue in binding.chartView.model.entries.first()
                        // With two marked entries, for example rain 120 and temperature 18,
                        // distance is 18 and the rainfall below is 120, giving "Medium".
                        val distance = distanceValue.y.toDouble()
                        // Rainfall is read when both series are marked or the lone marked entry is
                        // rainfall; with a lone temperature entry it stays null and the level shows "Unknown".
                        val rainfall = (if(entries.size > 1 || rainfallOnly) entries else null)?.getOrNull(0)?.entry?.y


                        val context1 = context
                        binding.labelText.text = if (rainfallOnly) null else context1?.formatTemperature(distance, true)
                        binding.subtitleText.text = stop.getCityName()
                        // Rainfall level from the millimetres of the first marked entry
                        binding.valueText.text =  when(rainfall?.toInt()) {
                            null -> "Unknown"
                            in 0..5 -> "None"
                            in 5..50 -> "Low"
                            in 50..200 -> "Medium"
                            in 200..400 -> "High"
                            else -> "Very high"
                        }
                        // Cleared to null when the trip has no arrival date for this stop.
                        binding.emptyText.text =
                            trip.getStopArrivalDate(stop)?.let { stop.getDates(it) }
                        binding.setSummary(stop.countryCode)
                        binding.titleText.visibility = View.VISIBLE
                        // Shown one-based, so the stop at index 0 is labelled "1".
                        binding.titleText.text = (index + 1).toString()

                    }

                }
            }
        }
    }

    suspend fun bindWeatherData(
        trip: Trip
    ) {
        val viewModel = weatherViewModel
        // rainfall is indexed into trip.stops below, so it may not be longer than the stop list.
        val temperatures = viewModel.getTemperatures(trip)
        val rainfall = viewModel.getRainfall(trip)
        
        bindTripHeader(trip, temperatures)

        // Null values are dropped but keep their original index as x, which leaves gaps in the
        // chart rather than shifting later stops.
        val temperatureSeries = ChartEntryModelProducer(
            temperatures.mapIndexed { index, temperature -> temperature?.let { entryOf(index, it) } }.filterNotNull()
        )
        val rainfallSeries = ChartEntryModelProducer(
            rainfall.mapIndexed { index, mm -> mm?.let { entryOf(index, it) } }.filterNotNull()
        )
        
        // The order of the series must match the composed chart's column-then-line order set
        // below, or the rainfall and temperature values would be drawn by the wrong chart.
        val modelProducer = ComposedChartEntryModelProducer(
            listOf(rainfallSeries, temperatureSeries)
        )
        Log.d("devD", "setupChart: $modelProducer")

        // Rainfall columns use the end axis, temperature line the start axis
        val chart = (binding.chartView.chart as ComposedChart<ChartEntryModel>).charts
        (chart.first() as ColumnChart).targetVerticalAxisPosition = AxisPosition.Vertical.End
        (chart.last() as LineChart).targetVerticalAxisPosition = AxisPosition.Vertical.Start

        (binding.chartView.startAxis as VerticalAxis<AxisPosition.Vertical.Start>).let { axis ->
            axis.valueFormatter = AxisLabelFormatter.weatherIntegerLabels
            // A null guideline removes the start axis's horizontal grid lines.
            axis.guideline = null
        }


        binding.chartView.marker = ChartTheme.defaultStyle

        // Without this registration onMarkerMoved is never called and selecting a stop does
        // nothing.
        binding.chartView.markerVisibilityChangeListener = this@TripWeatherBreakdownFragment

        binding.chartView.setModel(modelProducer.getModel())

        // The two calls differ only in the flag: true yields the forecast items and false the tip
        // items.
        val forecasts = viewModel.buildForecastItems(temperatures, trip, requireContext(), true)
        val tips = viewModel.buildForecastItems(temperatures, trip, requireContext(), false)

        val allRainfallItems = mutableListOf<TravelStyleItem>()
        rainfall.forEachIndexed { index, mm ->
            if (mm != null) {
                val stop = trip.stops[index]
                allRainfallItems.add(
                    TravelStyleItem(
                        title = "$mm mm",
                        subtitle = stop.title,
                        dates = trip.getStopMonths(stop),
                        text = "${stop.days} days",
                        value = mm.toInt(),
                        countryCode = stop.countryCode
                    )
                )
            }
        }

        // Integer halving keeps the two lists apart. With 5 rainfall items, half is 2, so the
        // middle stop is in neither list; with 1 item, both lists are empty.
        val half = allRainfallItems.size / 2
        // Both sorts work on copies of the list and are stable, so stops with equal rainfall keep
        // their trip order.
        val wettestItems = allRainfallItems.sortedByDescending { it.value }.take(half)
        val dryestItems = allRainfallItems.sortedBy { it.value }.take(half)


        binding.extraList.adapter = InfoListAdapter(forecasts.take(3))  {
        }

        binding.dayList.adapter = InfoListAdapter(tips.take(3)) {
        }

        binding.legendList.adapter = InfoListAdapter(wettestItems.take(3)) {
        }


        binding.itemList.adapter = InfoListAdapter(dryestItems.take(3)) {
        }

        // The buttons open the full lists, while the adapters above show at most three items each.
        binding.tertiaryButton.setOnClickListener {
            openInfoList(forecasts)
        }

        binding.primaryButton.setOnClickListener {
            openInfoList(tips)
        }

        binding.quaternaryButton.setOnClickListener {
            openInfoList(wettestItems)
        }

        binding.secondaryButton.setOnClickListener {
            openInfoList(dryestItems)
        }

        // Visibility checks
        binding.tertiaryButton.visibility =
            if(forecasts.size > 3) View.VISIBLE else View.GONE
        binding.primaryButton.visibility =
            if(tips.size > 3) View.VISIBLE else View.GONE
        // The wettest and driest lists exceed three items only when at least 8 stops have
        // rainfall, because half must be at least 4.
        binding.quaternaryButton.visibility =
            if(wettestItems.size > 3) View.VISIBLE else View.GONE
        binding.secondaryButton.visibility =
            if(dryestItems.size > 3) View.VISIBLE else View.GONE

        // The progress bar gives way to the content only after all of the binding above has
        // finished.
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE

        // The trip is read again at each zoom change, but the temperatures are the ones fetched by
        // this call; the observer ends with the view's lifecycle.
        mapViewModel.zoom.observe(viewLifecycleOwner) {
            tripViewModel.activeTrip.value?.let { activeTrip -> bindTripHeader(activeTrip, temperatures) }
        }
    }

    fun bindTripHeader(
        trip: Trip,
        temperatures: List<Double?>
    ) {
        val weatherViewModel = weatherViewModel
        // getTemperatureRange returns a min and max pair, or null, which clears the label. For a
        // pair of 3.7 and 21.2, toInt truncates both values and the label reads "3° / 21°".
        binding.labelText.text = weatherViewModel.getTemperatureRange(temperatures).let {
            if (it != null) {
                val minValue = it.first.toDouble()
                val maxValue = it.second.toDouble()
                String.format("%d° / %d°", minValue.toInt(), maxValue.toInt())
            } else {
                null
            }
        }
        binding.subtitleText.text = trip.title
        // The trip-wide header has no single rainfall level, so the value shows "?" until a stop
        // is marked.
        binding.valueText.text = "?"
        binding.emptyText.text = trip.dates
        binding.setSummary(null)
        // The stop number is shown only while a single stop is selected through the marker.
        binding.titleText.visibility = View.GONE
        
    }

    fun openInfoList(actionList: List<TravelStyleItem>) {
        // The items are passed as the string form of the list under "listOfItems", not as the
        // objects themselves.
        val bundle = bundleOf("listOfItems" to actionList.toString())
        findNavController().navigateWithAnim(R.id.nav_list_info_fragment, bundle, animate = true)
    }

    companion object {
        const val INITIAL_INDEX = 0

    }

}
