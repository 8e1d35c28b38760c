/*
 * Holds one flight result, with its legs, prices and local and UTC times, and derives display
 * strings from those fields. The getters build on each other: infoText and infoTextAndDate combine
 * stopsText, durationText and airlineNamesText, and the departure and arrival lines join formatted
 * times with city and airport codes. Every derived value is recomputed on each read, and
 * airlineNames is the only field that can be reassigned, so airlineNamesText and the disclaimer
 * follow it.
 */
package uk.co.dalnovan.model.flight.shared

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan

import app.utils.formatDuration

import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Days

data class Flight(
    val airlines: List<String>,
    var airlineNames: List<Airline>,
    val availability: Availability,
    val baglimit: Baglimit,
    val bags_price: BagsPrice,
    val booking_token: String?,
    val cityCodeFrom: String,
    val cityCodeTo: String,
    val cityFrom: String,
    val cityTo: String,
    val conversion: Conversion,
    val countryFrom: CountryDestination,
    val countryTo: CountryDestination,
    val deep_link: String?,
    val distance: Double,
    val duration: Duration,
    val facilitated_booking_available: Boolean,
    val fare: Fare,
    val flyFrom: String,
    val flyTo: String,
    val has_airport_change: Boolean,
    val hidden_city_ticketing: Boolean,
    val id: String,
    val local_arrival: Date,
    val local_departure: Date,
    val nightsInDest: Any,
    val pnr_count: Int,
    val price: Int?,
    val quality: Double,
    val route: List<Route>,
    val technical_stops: Int,
    val throw_away_ticketing: Boolean,
    val utc_arrival: Date,
    val utc_departure: Date,
    val virtual_interlining: Boolean
) {
    /**
     * The logo address is built only when every entry in airlines is the same carrier; mixed
     * carriers or an empty list give null.
     */
    val airlineLogoUrl get() = if (airlines.distinct().size == 1) {
        "https://images.kiwi.com/airlines/64/${airlines[0]}.png"
    } else {
        null
    }
    
    val airlineNamesText: String get() = airlineNames.joinToString(", ") { it.name }
    
    /**
     * SimpleDateFormat uses the device's default locale and time zone, so the shown day and time
     * depend on them.
     */
    val departureDate: String get() =
        SimpleDateFormat("EEE dd MMM").format(local_departure)
    
    val departureTime: String get() =
        SimpleDateFormat("HH:mm").format(local_departure)
    
    val title: String get() =
        "$cityFrom to $cityTo (${departureDate})"
    
    
    val infoText: String get() =
        "$stopsText  ⋅  $durationText  ⋅  $airlineNamesText"
    
    val infoTextAndDate: String get() = "$departureDate  ⋅  $stopsText  ⋅  $durationText  ⋅  $airlineNamesText"
    
    /**
     * Counts legs, not stops: a route of 3 legs falls to the else branch and reads "2 stops".
     */
    val stopsText: String
        get() = when (route.size) {
            1 -> {
                "Direct"
            }
            2 -> {
                "1 stop"
            }
            else -> {
                "${stopNum - 1} stops"
            }
        }

    /**
     * Picks singular or plural wording from the leg count, then appends a fixed sentence naming
     * Kiwi.com as the booking handler.
     */
    fun getDisclaimer(): String {
        var disclaimer = ""
        disclaimer += if (route.size == 1) {
            "This flight is provided by $airlineNamesText."
        } else "These flights are provided by $airlineNamesText."
        disclaimer += " Your booking will be processed by our partners at Kiwi.com, " +
                "all boarding passes and additional information will be provided by Kiwi.com."
        return disclaimer
    }
    val stopNum: Int get() = route.size
    /**
     * duration.total is multiplied by 1000 before formatting, and the formatted text is
     * lowercased.
     */
    val durationText: String get() = duration.total.times(1000L).formatDuration(true).toString().lowercase()
    val timeAndCityDeparture: String get() = "$departureTime $cityFrom ($flyFrom)"
    val timeAndCityArrival: String get() = "$arrivalTime $cityTo ($flyTo)"

    // Arrival time, followed by a small superscript "+N" when the arrival falls on a later day than the departure
    val arrivalTime: SpannableStringBuilder get() {
        val time = SimpleDateFormat("HH:mm").format(local_arrival)
        val spannable = SpannableStringBuilder(time)
        // Days are compared as calendar dates, not 24-hour spans: a 22:00 departure landing at
        // 06:30 two dates later gives diffInDays 2 and the text "06:30 +2".
        val arrivalDay = DateTime(local_arrival).toLocalDate()
        val diffInDays = Days.daysBetween(DateTime(local_departure).toLocalDate(), arrivalDay).days
        // Same-day or earlier arrivals get no suffix.
        if (diffInDays > 0) {
            spannable.append(" +$diffInDays")
            // indexOf("+") - 1 points at the space before the plus, so both spans cover " +N"; the
            // time itself has no plus, so the first one found is the appended one.
            spannable.setSpan(
                SuperscriptSpan(),
                spannable.indexOf("+") - 1,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
                .setSpan(
                    RelativeSizeSpan(0.75f),
                    spannable.indexOf("+") - 1,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }

        return spannable
    }
}
