package app.location.utils

import android.content.Context
import kotlin.math.roundToInt

/*
 * Missing from the tree (imported as extensions.formatTemperature / extensions.toHighLow by
 * WeatherViewModel and util.formatTemperature by SetTemperatureCoroutine); written from those callers.
 */

/** Whole degrees Celsius with the degree sign; withUnit adds the "C". */
fun Context.formatTemperature(celsius: Double, withUnit: Boolean): String =
    "${celsius.roundToInt()}°" + if (withUnit) "C" else ""

/** The day's high and low around this mean temperature, 4 degrees either side (as getTemperatureRange widens). */
fun Double.toHighLow(): Pair<Double, Double> = Pair(this + 4, this - 4)
