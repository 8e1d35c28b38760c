/*
 * Holds one flight segment and derives display strings from its raw fields. Clock times and dates
 * format the local Date fields using the JVM default time zone and locale. The flight time is
 * computed from the UTC timestamps instead. infoText builds one line from durationText and
 * fareType.
 */
package uk.co.dalnovan.model.flight.shared

import app.utils.formatDuration
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The return field needs backticks because return is a Kotlin keyword.
 */
data class Route(
    val airline: String,
    val bags_recheck_required: Boolean,
    val cityCodeFrom: String,
    val cityCodeTo: String,
    val cityFrom: String,
    val cityTo: String,
    val combination_id: String,
    val fare_category: String,
    val flight_no: Int,
    val flyFrom: String,
    val flyTo: String,
    val guarantee: Boolean,
    val id: String,
    val local_arrival: Date,
    val local_departure: Date,
    val operating_carrier: String,
    val operating_flight_no: String,
    val `return`: Int,
    val utc_arrival: Date,
    val utc_departure: Date,
    val vehicle_type: String,
    val vi_connection: Boolean,
) {

    val airlineLogoUrl: String
        get() = "https://images.kiwi.com/airlines/64/$airline.png"

    val title: String
        get() = "$cityFrom to $cityTo"

    /**
     * A new SimpleDateFormat is built on each read, so no formatter state is shared between
     * threads. HH gives a 24-hour clock, such as 14:05.
     */
    val arrivalTime: String
        get() = SimpleDateFormat("HH:mm").format(local_arrival)

    val timeAndCityArrival: String
        get() = "$arrivalTime ⋅ $cityTo ($flyTo)"

    /**
     * Gives the weekday, a two-digit day and a short month name, spelled in the default locale.
     */
    val departureDate: String
        get() = SimpleDateFormat("EEE dd MMM").format(local_departure)

    val departureTime: String
        get() = SimpleDateFormat("HH:mm").format(local_departure)

    val timeAndCityDeparture: String
        get() = "$departureTime ⋅ $cityFrom ($flyFrom)"

    // Flight time in milliseconds, from the UTC timestamps
    val duration: Long
        get() = utc_arrival.time - utc_departure.time

    /**
     * Lowercases whatever formatDuration(true) returns for the millisecond duration.
     */
    val durationText: String
        get() = duration.formatDuration(true).toString().lowercase()

    /**
     * Uses a double space around each dot separator, and repeats the airline code at the end.
     */
    val infoText: String
        get() = "$durationText  ⋅  $airline $flight_no  ⋅  $fareType  ⋅  $airline"

    /**
     * Any code other than C, F or W, such as M, falls back to Economy.
     */
    val fareType: String
        get() = when (fare_category) {
            "C" -> "Business"
            "F" -> "First class"
            "W" -> "Economy premium"
            else -> "Economy"
        }
}
