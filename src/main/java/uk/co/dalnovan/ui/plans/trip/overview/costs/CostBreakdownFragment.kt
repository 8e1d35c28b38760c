/*
 * Shows a cost breakdown for the active trip. Each time the shared TripViewModel publishes a trip,
 * the fragment cancels any earlier load and starts a coroutine. That coroutine gets per-stop
 * estimates from TripCostViewModel and fills in the total, the daily average, a cumulative spend
 * chart, per-period comparisons with the average, the costliest and cheapest stops, and totals per
 * currency. Each list shows only its first few items. When more exist, a button appears that sends
 * the full list, as JSON, to a list screen through navigateToListInfo.
 */
package uk.co.dalnovan.ui.plans.trip.overview.costs

import app.location.utils.openExpertFeature
import android.icu.text.NumberFormat
import android.os.Bundle
import com.google.gson.Gson
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ui.style.ChartTheme
import com.patrykandpatryk.vico.core.entry.entryModelOf
import com.patrykandpatryk.vico.core.axis.AxisPosition
import com.patrykandpatryk.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatryk.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatryk.vico.core.entry.FloatEntry
import app.databinding.HomeScreenBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lists.InfoListAdapter
import lists.TravelStyleItem
import app.location.utils.navigateWithAnim
import uk.co.dalnovan.R
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.TripViewModel
import kotlin.math.abs
import kotlin.math.roundToInt

@Suppress(
    "UNCHECKED_CAST"
)
class CostBreakdownFragment : Fragment() {
    companion object {
        const val zero = 0
    }

    /**
     * The store, extras and factory all come from requireActivity(), so this instance is shared
     * with other fragments of the same activity, and reading it before the fragment is attached
     * throws.
     */
    private val mapViewModel: MapViewModel by createViewModelLazy(
        viewModelClass = MapViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val tripViewModel: TripViewModel by createViewModelLazy(
        viewModelClass = TripViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * The getter is renamed on the JVM so that it cannot clash with the explicit
     * getTripCostViewModel() method further down.
     */
    @get:JvmName("tripCostViewModelLazy")
    private val tripCostViewModel: TripCostViewModel by createViewModelLazy(
        viewModelClass = TripCostViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Set in onCreateView; as a lateinit, reading it earlier throws.
     */
    private lateinit var binding: HomeScreenBinding

    /**
     * Holds the load that is running so that a later trip emission can cancel it.
     */
    private var loadJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentLayout.visibility = if (mapViewModel.isExpert()) View.GONE else View.VISIBLE
        binding.shareButton.setOnClickListener {
            // The compiled copy of this click (SwitchClickListener kind 21) opens expert feature 5.
            openExpertFeature(5)
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; null
        // trips are ignored.
        tripViewModel.activeTrip.observe(viewLifecycleOwner) { trip ->
            trip?.let {
                // Cancelling first stops an older, slower load from overwriting the views after a
                // newer trip has arrived.
                loadJob?.cancel()
                loadJob = lifecycleScope.launch { loadBreakdown(this@CostBreakdownFragment, it) }
            }
        }
    }

    /**
     * Runs on lifecycleScope, so the view updates happen on the main thread. Each estimate in
     * breakdown has days, totalPerDay and total, and every section below is derived from that one
     * list.
     */
    private suspend fun loadBreakdown(fragment: CostBreakdownFragment, trip: Trip) {
        val breakdown = fragment.getTripCostViewModel().getTotalTripCost(trip)
        val costByDayList = fragment.getTripCostViewModel().getCostBreakdown(breakdown, trip.totalDays)
        val totalCost = fragment.getTripCostViewModel().formatTotal(breakdown)
        fragment.binding.errorText.text = totalCost
        fragment.binding.categoryList.adapter = InfoListAdapter(costByDayList) { }

        fragment.binding.setItems(fragment.getTripCostViewModel().getCostSlices(breakdown))
        fragment.binding.titleText.text = trip.totalDays.toString()
        // The header shows the sum of all estimate totals divided by totalDays; for example,
        // totals of 300 over 6 days give 50.
        fragment.binding.headerText.text = fragment.getTripCostViewModel().moneyRepo.formatAmount(
            (breakdown.sumOf { it.total } / trip.totalDays).toFloat(),
            false
        )

        // Cumulative spend per day, starting from the origin
        val nums = mutableListOf(FloatEntry(0f, 0f))
        // x is the day number and y is the running total. Estimates of 3 days at 40 and 2 days at
        // 10 give (0,0), (1,40), (2,80), (3,120), (4,130), (5,140).
        var day = 0f
        var runningTotal = 0f
        for (estimate in breakdown) {
            val perDay = estimate.totalPerDay.toFloat()
            repeat(estimate.days) {
                runningTotal += perDay
                day += 1f
                nums.add(FloatEntry(day, runningTotal))
            }
        }

        fragment.binding.lineChart.setModel(entryModelOf(nums))
        (fragment.binding.lineChart.startAxis as VerticalAxis<AxisPosition.Vertical.Start>).valueFormatter =
            AxisValueFormatter { value, _ ->
                fragment.getTripCostViewModel().moneyRepo.formatAmount(value, true)
            }
        fragment.binding.lineChart.marker = ChartTheme.defaultStyle
        fragment.binding.lineChart.invalidate()

        // Compare the spend of each day, week or month against the trip's average
        val lastEntry = nums.last()
        // The final running total divided by the final day, so the example above gives 140 / 5 =
        // 28.
        val average = lastEntry.y / lastEntry.x
        Log.d("kesD", "avg: $average")
        // nums.size is the day count plus one. Sizes up to 14 match the first branch (so 14 gives
        // days), up to 105 give weeks, and anything larger gives 30-day months.
        val (periodLength, periodName) = when (nums.size) {
            in 0 until 15 -> 1 to "Day"
            in 14 until 106 -> 7 to "Week"
            else -> 30 to "Month"
        }
        val expectedPerPeriod = periodLength * average
        val poiItems = ArrayList<TravelStyleItem>()
        var period = 0
        // Each index is the end of one whole period, so a trailing partial period is dropped. With
        // 19 days counted in weeks, only indices 7 and 14 are used, and days 15 to 19 are left
        // out.
        for (index in periodLength until nums.size step periodLength) {
            period++
            val previous = nums.getOrNull(index - periodLength)
            // The spend for the period is the rise in the cumulative total since the previous
            // period end.
            val spent = nums[index].y - (previous?.y ?: 0f)
            // With an expected 28 per day, day 1 spends 40, so 40 / 28 − 1 ≈ 0.43, shown as ▲ 43%
            // "Above average". Day 4 spends 10, giving about −0.64, shown as ▼ 64%.
            val difference = (spent.toDouble() / expectedPerPeriod - 1).toFloat()
            val isAbove = difference > 0f
            val label = if (isAbove) "Above average" else "Below average"
            // The shown percentage is capped at 9999.
            val percentValue = abs(difference * 100).roundToInt().coerceAtMost(9999)
            val percent = "${if (isAbove) "\u25b2" else "\u25bc"} ${"%d".format(percentValue)}%"
            val amount = fragment.getTripCostViewModel().moneyRepo.formatAmount(spent, true)
            val ratio = spent / expectedPerPeriod - 1f
            Log.d("kesD", "getColorForAverage: $ratio")
            val ratioValue = ratio.toDouble()
            // The first band that matches wins, so 0.35 exactly counts as high_risk and 0.15
            // exactly counts as high_risk rather than medium_risk. Ratios below −0.15 fall through
            // to low_risk.
            val color = when {
                ratioValue > 0.35 -> R.color.very_high_risk
                ratioValue in 0.15..0.35 -> R.color.high_risk
                ratioValue in -0.15..0.15 -> R.color.medium_risk
                else -> R.color.low_risk
            }
            poiItems.add(TravelStyleItem(amount, "$periodName $period", percent, label, R.drawable.ic_money, color))
        }

        // Only three rows are shown inline; filterButton opens the full list and is visible only
        // when there are more than three.
        fragment.binding.poiList.adapter = InfoListAdapter(poiItems.take(3)) { }

        fragment.binding.filterButton.setOnClickListener {
            fragment.navigateToListInfo(poiItems, null)
        }

        fragment.binding.filterButton.visibility = if (poiItems.size > 3) View.VISIBLE else View.GONE
        // Stops with zero days are excluded. Each half takes size / 2 entries, so with five stops
        // the top two and bottom two are used and the middle one is left out. Stops for which
        // buildStopTotal returns null are dropped.
        val destinations = breakdown.filter { it.days > 0 }.sortedByDescending { it.totalPerDay }
        val mostExpensive = destinations.take(destinations.size / 2)
        val mostExpensiveItems = mostExpensive.mapNotNull { fragment.getTripCostViewModel().buildStopTotal(it, trip) }
        val leastExpensive = destinations.sortedBy { it.totalPerDay }.take(destinations.size / 2)
        val leastExpensiveItems = leastExpensive.mapNotNull { fragment.getTripCostViewModel().buildStopTotal(it, trip) }

        // A tapped row passes its id as a Long, and a null id leads to no navigation.
        fragment.binding.tripList.adapter = InfoListAdapter(mostExpensiveItems.take(3)) { navigateToStopCost(fragment, it.id?.toLong()) }
        fragment.binding.photoList.adapter = InfoListAdapter(leastExpensiveItems.take(3)) { navigateToStopCost(fragment, it.id?.toLong()) }
        fragment.binding.retryButton.setOnClickListener { fragment.navigateToListInfo(mostExpensiveItems, null) }

        fragment.binding.mapButton.setOnClickListener { fragment.navigateToListInfo(leastExpensiveItems, null) }

        fragment.binding.retryButton.visibility = if (mostExpensiveItems.size > 3) View.VISIBLE else View.GONE

        fragment.binding.mapButton.visibility = if (leastExpensiveItems.size > 3) View.VISIBLE else View.GONE

        // Estimates whose country cannot be found are removed. The rest are grouped by currency
        // id, and countries without a currency all land in the group whose key is null.
        val totalByCurrency = breakdown.asSequence()
            .map { estimate ->
                Pair<Country?, Number>(fragment.getTripCostViewModel().getStopCountry(estimate, trip), estimate.total)
            }
            .filter { it.first != null }
            .groupBy { it.first?.currency?.id }

        val legendItems = totalByCurrency.map { entry ->
            val total = entry.value.sumOf { it.second.toDouble() }.toFloat()
            // The group's first country stands for the whole group; if it has no currency, the
            // group yields null and is filtered out later.
            entry.value.getOrNull(0)?.first?.takeIf { it.currency != null }?.let { country ->
                val hasMultipleCountries = entry.value.distinctBy { it.first?.id }.size > 1
                val currency = country.currency!!
                // The exchange rate is stored in prefs under the currency id, and −1 marks a
                // missing rate, which drops the group. For example, a total of 200 at rate 1.5 is
                // shown as the symbol followed by 300.
                val rate = fragment.getTripCostViewModel().moneyRepo.prefs.getFloat(currency.id, -1f)
                    .takeIf { it != -1f }
                val value = rate?.times(total)
                value?.let {
                    TravelStyleItem(
                        "${currency.symbolOrId}${NumberFormat.getInstance().format(it.toInt())}",
                        currency.name,
                        fragment.getTripCostViewModel().moneyRepo.formatAmount(total, true),
                        fragment.getTripCostViewModel().moneyRepo.prefs.getString("UserCurrency", "USD"),
                        R.drawable.ic_flag,
                        value = total.toInt(),
                        countryCode = if (hasMultipleCountries) null else country.id
                    )
                }
            }
        }
        // Sorted by the group total truncated to an Int, largest first; the top five are shown,
        // and sortButton reveals the rest.
        val legendList = legendItems.filterNotNull().sortedByDescending { it.value }
        fragment.binding.legendList.adapter = InfoListAdapter(legendList.take(5)) { }
        fragment.binding.sortButton.visibility = if (legendList.size > 5) View.VISIBLE else View.GONE
        fragment.binding.sortButton.setOnClickListener {
            fragment.navigateToListInfo(legendList, null)
        }
        // The spinner is swapped for the content only after every section is filled, so a load
        // cancelled before this point leaves the spinner showing.
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.scrollContainer.visibility = View.VISIBLE
    }

    /**
     * Opens the cost screen for one stop; a null stopId does nothing.
     */
    private fun navigateToStopCost(fragment: CostBreakdownFragment, stopId: Long?) {
        stopId?.let {
            fragment.findNavController().navigateWithAnim(
                R.id.nav_cost_estimate_place,
                bundleOf("stopId" to it),
                false,
                true,
                null,
                false
            )
        }
    }

    /**
     * Public accessor that loadBreakdown uses for every TripCostViewModel call.
     */
    fun getTripCostViewModel(): TripCostViewModel {
        return tripCostViewModel
    }

    /**
     * The list is serialised with Gson under "listOfItems". An extra bundle is merged in
     * afterwards, so its keys override any of the same name.
     */
    fun navigateToListInfo(list: List<TravelStyleItem>, bundle: Bundle?) {
        val args = bundleOf("listOfItems" to Gson().toJson(list))
        val navController = findNavController()
        if (bundle != null) {
            args.putAll(bundle)
        }
        navController.navigateWithAnim(
            R.id.nav_list_info_fragment,
            args,
            false,
            true,
            null,
            false
        )
    }

}
