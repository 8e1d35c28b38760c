/*
 * Estimates a trip's travel costs per stop and turns them into chart entries, pie slices,
 * breakdown rows and rounded price ranges for display. getCostEstimate is the core: it combines
 * the stop's country cost-of-living index, the size of the closest city, visa need, distance from
 * the previous stop, a seasonal effect and the travel style from moneyRepo into a
 * StopCostEstimate. getStopCostEstimate and getTotalTripCost run it per stop. The chart, slice,
 * breakdown and formatting methods then sum those estimates by category, stop, country or
 * continent and format the results through moneyRepo. The chosen travel style is exposed as
 * LiveData and persisted as JSON by saveTravelStyle.
 */
package uk.co.dalnovan.ui.plans.trip.overview.costs

import com.patrykandpatryk.vico.core.entry.ChartEntry
import com.patrykandpatryk.vico.core.entry.entryOf
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.location.utils.CurrencyFormatter
import app.location.utils.PrefsHelper
import app.repo.CityRepo
import app.repo.CountryRepo
import app.repo.MoneyRepo
import app.repo.VisaRepo
import com.google.gson.Gson
import app.location.utils.pathLength
import lists.TravelStyleItem
import pie.PieData
import java.util.Date
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import uk.co.dalnovan.R
import uk.co.dalnovan.model.countries.CostOfLivingIndex
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.StopCostEstimate
import uk.co.dalnovan.model.plan.TravelStyle
import uk.co.dalnovan.model.plan.Trip

class TripCostViewModel(
    val moneyRepo: MoneyRepo,
    private val countryRepo: CountryRepo,
    private val visaRepo: VisaRepo,
    private val cityRepo: CityRepo
) : ViewModel() {

    /**
     * Seeded from moneyRepo when the view model is built. Estimates call
     * moneyRepo.getTravelStyle() directly rather than reading this LiveData.
     */
    var travelStyle = MutableLiveData(moneyRepo.getTravelStyle())

    /**
     * Returns the formatted total range first and the per-day range second. Each amount is rounded
     * to significant figures before moneyRepo widens it by the plusMinus fraction.
     */
    private fun formatCostRange(amount: Double, days: Int, plusMinus: Double = 0.1): Pair<String, String> {
        val rounded = CurrencyFormatter.instance.roundToSignificant(amount)
        val total = moneyRepo.formatRange(rounded, plusMinus)
        val dailyRounded = CurrencyFormatter.instance.roundToSignificant(amount / days)
        val daily = moneyRepo.formatRange(dailyRounded, plusMinus)
        return total to daily
    }

    suspend fun getChartData(trip: Trip): List<Pair<String?, ChartEntry>> {
        // Picks the grouping in order. Continents are used when more than 5 countries span more
        // than 2 continents. Countries are used when there are more than 5 stops and some country
        // holds several stops. Otherwise each stop gets a bar, labelled by city name when there
        // are at most 5 stops or one country, else by country code. Example: 8 stops in 3 European
        // countries gives per-country bars.
        val pairs = when {
            shouldGroupContinents(trip) -> getCostsByContinent(trip)
            trip.stops.count() > 5 && trip.allCountries.count() < trip.stops.count() -> getCostsByCountry(trip)
            else -> getCostsByStop(trip, trip.stops.count() <= 5 || trip.isSingleCountryTrip)
        }
        // Drops zero-cost and unlabelled groups, then re-indexes so the x positions stay
        // contiguous. Example: if entry 1 is removed, the old entry 2 is drawn at x = 1.
        return pairs.filter { it.second.y != 0F && it.first != null }
            .mapIndexed { index, pair ->
                val point = entryOf(index, pair.second.y)
                pair.first to point
            }
    }

    /**
     * Bars use the stop's position in the trip as x. getChartData replaces these indices after
     * filtering.
     */
    private suspend fun getCostsByStop(trip: Trip, useCityNames: Boolean): List<Pair<String?, ChartEntry>> {
        return trip.stops.mapIndexed { index, stop ->
            val total = getStopCostEstimate(stop, trip)
            val label = if (useCityNames) stop.getCityName() else stop.countryCode
            label to entryOf(
                index,
                total.total.toFloat()
            )
        }
    }

    /**
     * Matches the estimate to a stop by id and returns null when no stop matches. Both amounts
     * leave out flights and visas.
     */
    fun buildStopTotal(cost: StopCostEstimate, trip: Trip): TravelStyleItem? {
        return trip.stops.firstOrNull { it.id == cost.id }?.let { stop ->
            TravelStyleItem(
                "${moneyRepo.formatAmount(cost.totalPerDayMinusFlightsAndVisa.toFloat(), false)}",
                "Per day* in ${stop.title}",
                moneyRepo.formatAmount(cost.totalMinusFlightsAndVisa.toFloat(), true),
                "Total",
                id = stop.id.toString(),
                countryCode = stop.countryCode
            )
        }
    }

    /** The country of the estimate's stop, or null when the stop or its country is unknown. */
    fun getStopCountry(cost: StopCostEstimate, trip: Trip): Country? =
        trip.stops.firstOrNull { it.id == cost.id }?.countryCode?.let { countryRepo.findCountryById(it) }

    fun formatTotal(costs: List<StopCostEstimate>): String {
        // The fallback to 0.0 avoids log10(0), which is negative infinity.
        val exactTotal = costs.sumOf { s -> s.total }
        // Round up to two significant figures, then to a whole amount
        val rounded = if (exactTotal == 0.0) 0.0 else {
            // scale moves the leading digit to the units place, so ceil(scale * total * 10) / 10
            // keeps two significant figures rounded up. Example: 456 gives scale 0.01 and 45.6,
            // which rounds up to 46, so the result is roughly 460.
            val scale = 10.0.pow(-floor(log10(exactTotal)))
            ceil(ceil(scale * exactTotal * 10) / 10 / scale)
        }
        return moneyRepo.formatRange(rounded, 0.1)
    }

    private suspend fun getCostsByContinent(trip: Trip): List<Pair<String?, ChartEntry>> {
        val countries = countryRepo.loadCountries(trip.allCountries)
        // Stops whose country is not among the loaded countries fall under a null continent key,
        // and getChartData drops that group.
        val continents = trip.stops.groupBy { s ->
            countries.firstOrNull { it.id == s.countryCode }?.continent
        }
        // Each stop's estimate is recomputed here rather than reused from getTotalTripCost.
        return continents.entries.mapIndexed { index, (key, stops) ->
            key to entryOf(
                index,
                stops.sumOf { s -> getStopCostEstimate(s, trip).total }.toFloat()
            )
        }
    }

    suspend fun shouldGroupContinents(trip: Trip): Boolean {
        // With 5 or fewer distinct countries, no repository load happens. Example: 6 countries
        // across Europe and Asia still return false, because more than 2 continents are needed.
        return if (trip.allCountries.count() <= 5) false
        else {
            val countries = countryRepo.loadCountries(trip.allCountries)
            val continents = countries.groupBy { it.continent }
                .keys
            continents.count() > 2
        }
    }

    private suspend fun getCostsByCountry(trip: Trip): List<Pair<String?, ChartEntry>> {
        // groupBy keeps first-appearance order, so country bars follow the trip route. Stops with
        // a null code share one group, which getChartData later removes.
        val countries = trip.stops.groupBy { it.countryCode }
        return countries.entries.mapIndexed { index, (key, stops) ->
            key to entryOf(
                index,
                stops.sumOf { s -> getStopCostEstimate(s, trip).total }.toFloat()
            )
        }
    }

    // A visa is only counted at the first stop in each country
    private suspend fun isVisaRequired(stop: Stop, stops: List<Stop>): Boolean {
        // first() throws when no stop in stops shares the country code, so stop must belong to
        // stops.
        val firstStop = stops.first { it.countryCode == stop.countryCode }
        return if (firstStop != stop) false
        else {
            // A null country code, or no visa record for the country, counts as no visa needed.
            stop.countryCode?.let {
                val visa = visaRepo.getVisa(it)
                visa?.someKindOfVisaRequired ?: false
            } ?: false
        }
    }

    /**
     * Sums each of the seven categories across all estimates and orders the slices largest first.
     * Zero-value slices are kept.
     */
    fun getCostSlices(trip: List<StopCostEstimate>): List<PieData> {
        return listOf(
            PieData(
                trip.sumOf { it.accommodationCost }.toFloat(),
                R.string.accommodation,
                R.color.line_option_light_1
            ),
            PieData(trip.sumOf { it.restaurantCost }.toFloat(), R.string.eating_out, R.color.line_option_light_2),
            PieData(trip.sumOf { it.groceriesCost }.toFloat(), R.string.groceries, R.color.line_option_light_3),
            PieData(trip.sumOf { it.activitiesCost }.toFloat(), R.string.activities, R.color.line_option_light_9),
            PieData(trip.sumOf { it.drinksCost }.toFloat(), R.string.drinks, R.color.line_option_light_5),
            PieData(trip.sumOf { it.flightCost }.toFloat(), R.string.transport, R.color.line_option_light_6),
            PieData(trip.sumOf { it.visaCost }.toFloat(), R.string.visas, R.color.line_option_light_7)
        ).sortedByDescending { it.number }
    }

    /**
     * Each category gets its own spread: 10% for accommodation, drinks and transport, 15% for
     * eating out and groceries, 25% for activities and 50% for visas. Per-day figures divide by
     * days.
     */
    fun getCostBreakdown(totals: List<StopCostEstimate>, days: Int): List<TravelStyleItem> {
        val listItems = mutableListOf<TravelStyleItem>()
        val roundedAccommodationCost =
            formatCostRange(totals.sumOf { it.accommodationCost }, days)
        listItems.add(TravelStyleItem(roundedAccommodationCost.first, "Accommodation",
            roundedAccommodationCost.second, "Per day", R.drawable.ic_hotel, R.color.line_option_light_1, totals.sumOf { it.accommodationCost }.toInt()))
        val roundedRestaurantCost =
            formatCostRange(totals.sumOf { it.restaurantCost }, days, 0.15)
        listItems.add(TravelStyleItem(roundedRestaurantCost.first, "Eating out",
            roundedRestaurantCost.second, "Per day", R.drawable.ic_restaurant, R.color.line_option_light_2, totals.sumOf { it.restaurantCost }.toInt()))
        val roundedGroceriesCost =
            formatCostRange(totals.sumOf { it.groceriesCost }, days, 0.15)
        listItems.add(TravelStyleItem(roundedGroceriesCost.first, "Groceries",
            roundedGroceriesCost.second, "Per day", R.drawable.ic_groceries, R.color.line_option_light_3, totals.sumOf { it.groceriesCost }.toInt()))
        val activities =
            formatCostRange(totals.sumOf { it.activitiesCost }, days, 0.25)
        listItems.add(TravelStyleItem(activities.first, "Activities",
            activities.second, "Per day", R.drawable.ic_activities, R.color.line_option_light_9, totals.sumOf { it.activitiesCost }.toInt()))
        val roundedDrinksCost =
            formatCostRange(totals.sumOf { it.drinksCost }, days)
        listItems.add(TravelStyleItem(roundedDrinksCost.first, "Drinks",
            roundedDrinksCost.second, "Per day", R.drawable.ic_beer, R.color.line_option_light_5, totals.sumOf { it.drinksCost }.toInt()))
        val roundedFlightsCost =
            formatCostRange(totals.sumOf { it.flightCost }, days)
        listItems.add(TravelStyleItem(roundedFlightsCost.first, "Transport",
            roundedFlightsCost.second, "Per day", R.drawable.ic_plane, R.color.line_option_light_6, totals.sumOf { it.flightCost }.toInt()))
        val roundedVisasCost =
            formatCostRange(totals.sumOf { it.visaCost }, days, 0.5)
        listItems.add(TravelStyleItem(roundedVisasCost.first, "Visas",
            roundedVisasCost.second, "Per day", R.drawable.ic_passport, R.color.line_option_light_7, totals.sumOf { it.visaCost }.toInt()))
        // value is the category total truncated to Int. Totals below 1 become 0 and are hidden.
        // Example: a visa total of 0.8 is dropped.
        return listItems.filter { it.value != 0 }.sortedByDescending { it.value }
    }

    fun formatDailyTotal(trip: List<StopCostEstimate>, days: Int): String {
        // Averages over days and excludes flights and visas, so it matches the per-day figure
        // shown for each stop.
        val exactTotal = trip.sumOf { it.totalMinusFlightsAndVisa } / days
        // Round up to two significant figures, then to a whole amount
        val rounded = if (exactTotal == 0.0) 0.0 else {
            val scale = 10.0.pow(-floor(log10(exactTotal)))
            ceil(ceil(scale * exactTotal * 10) / 10 / scale)
        }
        return moneyRepo.formatRange(rounded, 0.1)
    }

    suspend fun getCostEstimate(stop: Stop, prevStop: Stop?, stops: List<Stop>, departDate: Date?): StopCostEstimate {
        val country = countryRepo.findCountryById(stop.countryCode)
        val city = cityRepo.getClosestCity(stop.latLng, country?.id)
        // The city size proportion is floored at 0.5 and defaults to 0.5 when no city or country
        // is found. It is doubled on the way in, so the factor passed is at least 1.0. Example: a
        // proportion of 0.3 becomes 0.5, and 1.0 is passed.
        val cityMultiplier = city?.let {
            country?.id?.let {
                cityRepo.getCitySizeAsProportion(city, it)
            }?.coerceAtLeast(0.5) ?: 0.5
        } ?: 0.5
        val isVisaRequired = isVisaRequired(stop, stops)
        // Without an arrival date, the price is treated as non-seasonal with a factor of 1.0.
        val seasonalPrice = departDate?.let { stop.getSeasonalPriceEffect(it) } ?: 1.0
        // Straight path length between this stop and the previous one, truncated to Int when
        // passed. The first stop has no previous stop, so its distance is 0.
        val distance = prevStop?.let {
            val start = stop.latLng
            val end = it.latLng
            listOf(start, end).pathLength()
        } ?: 0.0
        // An unknown country falls back to the default cost-of-living index instead of failing.
        return (country?.costOfLivingIndex ?: CostOfLivingIndex.default).getCostEstimate(
            stop.id, 1,
            stop.days,
            moneyRepo.getTravelStyle(),
            isVisaRequired,
            distance.toInt(),
            2 * cityMultiplier,
            seasonalPrice
        )
    }

    suspend fun getStopCostEstimate(it: Stop, trip: Trip): StopCostEstimate {
        // Uses the trip to supply the previous stop and the arrival date, which getCostEstimate
        // needs for distance and season.
        return getCostEstimate(it, trip.getStopPrior(it), trip.stops, trip.getStopArrivalDate(it))
    }

    suspend fun getTotalTripCost(trip: Trip): List<StopCostEstimate> {
        val days = mutableListOf<StopCostEstimate>()
        // Yields one estimate per stop in trip order, so list positions match stop positions.
        for (it in trip.stops) {
            val costBreakdown = getCostEstimate(it, trip.getStopPrior(it), trip.stops, trip.getStopArrivalDate(it))
            days.add(costBreakdown)
        }
        return days
    }

    fun getTravelStyleItems(res: Resources): List<TravelStyleItem> {
        // Builds one item per style with localized title and description. The style id is carried
        // as a string.
        return TravelStyle.allStyles.map {
            TravelStyleItem(
                res.getString(it.title),
                res.getString(it.description),
                id = it.id.toString(),
                icon = it.icon
            )
        }
    }

    fun saveTravelStyle(style: TravelStyle) {
        // The style is persisted as JSON under "travelStyle" before the LiveData is updated.
        // Setting value must happen on the main thread.
        PrefsHelper.accessor.putValue(moneyRepo.prefs, "travelStyle", Gson().toJson(style))
        travelStyle.value = style
    }

}
