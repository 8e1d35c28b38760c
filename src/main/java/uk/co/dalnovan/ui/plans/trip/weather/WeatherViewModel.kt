/*
 * Fetches each stop's forecast temperature or rainfall from WeatherRepo and ranks stops into list
 * items. Both fetchers return one entry per stop, in stop order, so getTemperatureRange and
 * buildForecastItems can match values back to trip.stops by index.
 */
package uk.co.dalnovan.ui.plans.trip.weather

import app.utils.plusDays
import android.content.Context
import androidx.lifecycle.ViewModel
import app.location.utils.formatTemperature
import app.location.utils.toHighLow

import lists.TravelStyleItem
import app.repo.WeatherRepo
import uk.co.dalnovan.model.plan.Trip

class WeatherViewModel(private val repository: WeatherRepo) : ViewModel() {

    /**
     * A stop with no arrival date or no country code gives null. Returning null instead of
     * skipping the stop keeps the list aligned with trip.stops.
     */
    suspend fun getTemperatures(trip: Trip): List<Double?> = trip.stops.map { stop ->
        val date      = trip.getStopArrivalDate(stop) ?: return@map null
        // The queried date is the arrival date shifted by the stop's day count via plusDays.
        val forecast  = date.plusDays(stop.days)
        val cc        = stop.countryCode ?: return@map null
        repository.getTemperatureForDate(stop.latLng, cc, forecast)
    }

    suspend fun getRainfall(trip: Trip): List<Double?> = trip.stops.map { stop ->
        val date      = trip.getStopArrivalDate(stop) ?: return@map null
        val forecast  = date.plusDays(stop.days)
        val cc        = stop.countryCode ?: return@map null
        repository.getRainfallForDate(stop.latLng, cc, forecast)
    }

    // Highest and lowest known temperature, each widened by 4 degrees
    fun getTemperatureRange(temps: List<Double?>) = temps.filterNotNull().takeIf { it.isNotEmpty() }?.let {
        // Example: [10.0, null, 18.0] gives (22.0, 6.0). An empty or all-null list gives null.
        Pair(it.max() + 4, it.min() - 4)
    }

    fun buildForecastItems(
        temps: List<Double?>, trip: Trip, context: Context, hot: Boolean
    ): List<TravelStyleItem> {
        val items = temps.mapIndexedNotNull { index, value ->
            (value ?: return@mapIndexedNotNull null).let {
                // index is the position in temps, so it still names the right stop after null
                // entries are dropped.
                val stop = trip.stops[index]
                val high = context.formatTemperature(it.toHighLow().first, false)
                val low  = context.formatTemperature(it.toHighLow().second, false)
                TravelStyleItem(
                    label     = if (hot) "$high highs" else "$low lows",
                    title     = stop.title,
                    dates     = trip.getStopMonths(stop),
                    text      = "${stop.days} days",
                    value     = it.toInt(),
                    countryCode = stop.countryCode
                )
            }
        }
        // Only the warmest (or coolest) half of the stops is shown
        val topSlice = items.size / 2
        // Integer halving means 5 items show 2 and a single item shows none. Sorting uses the
        // toInt-truncated value, so 21.2 and 21.9 tie.
        return if (hot) items.sortedWith(TemperatureDescendingComparator()).take(topSlice)
        else items.sortedWith(TemperatureAscendingComparator()).take(topSlice)
    }
}
