package uk.co.dalnovan.model.plan

import app.utils.isSameDay
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.Exclude
import com.google.maps.android.SphericalUtil
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A planned trip: its stops in order, each staying a number of days, from an optional start date.
 */
open class Trip(
    override val id: Long,
    override var title: String,
    var stops: MutableList<Stop>,
    var startDate: Date?,
    override var active: Boolean
) : IPlanPreview {

    /** Days of all stops together. */
    @get:Exclude
    open val totalDays: Int
        get() = stops.sumOf { it.days }

    @get:Exclude
    val endDate: Date?
        get() = startDate?.let { Date(it.time + totalDays * 86400000L) }

    @get:Exclude
    val noStartDate: Boolean
        get() = startDate == null

    /** The distinct country codes of the stops, in stop order. */
    @get:Exclude
    val allCountries: List<String>
        get() = stops.mapNotNull { it.countryCode }.distinct()

    /** Metres along the stops in order (TripBinding shows it in km). */
    @get:Exclude
    val totalDistance: Int
        get() = SphericalUtil.computeLength(points).toInt()

    @get:Exclude
    val isSingleCityTrip: Boolean
        get() = stops.size == 1

    @get:Exclude
    val isSingleCountryTrip: Boolean
        get() = allCountries.size == 1

    @get:Exclude
    val end: Stop
        get() = stops.last()

    /** "dd MMM - dd MMM" from start to end, or the length in days without a start date. */
    @get:Exclude
    open val dates: String
        get() = startDate?.let {
            "${SimpleDateFormat("dd MMM").format(it)} - ${SimpleDateFormat("dd MMM").format(endDate!!)}"
        } ?: "$totalDays days"

    /** The start date in the trip details form (EditPlanDetailsFragment), or null without one. */
    @get:Exclude
    val startDateTxt: String?
        get() = startDate?.let { SimpleDateFormat("dd MMM yyyy").format(it) }

    /** Start date plus the days of the stops before this one; null without a start date. */
    fun getStopArrivalDate(stop: Stop): Date? {
        val start = startDate ?: return null
        val daysBefore = stops.takeWhile { it.id != stop.id }.sumOf { it.days }
        return Date(start.time + daysBefore * 86400000L)
    }

    /** The stop before the one at this index, or null for the first. */
    fun getStopPrior(index: Int): Stop? = stops.getOrNull(index - 1)

    /** The stop before this one, or null for the first. */
    fun getStopPrior(stop: Stop): Stop? = getStopPrior(stops.indexOfFirst { it.id == stop.id })

    /** The index of the stop being stayed at today, or null before the trip or without a start date. */
    @get:Exclude
    val completedPoint: Int?
        get() {
            val now = Date()
            val index = stops.indexOfLast { stop -> getStopArrivalDate(stop)?.let { !it.after(now) } == true }
            return index.takeIf { it >= 0 }
        }

    /** The stop of today, or null outside the trip's dates. */
    @get:Exclude
    val todaysStop: Stop?
        get() {
            val stop = completedPoint?.let { stops[it] } ?: return null
            val departure = Date(getStopArrivalDate(stop)!!.time + stop.days * 86400000L)
            return stop.takeIf { Date().before(departure) }
        }

    /** True on a day on which a stop is arrived at. */
    @get:Exclude
    val isTransitDay: Boolean
        get() = stops.any { stop -> getStopArrivalDate(stop)?.isSameDay(Date()) == true }

    /** Today's stop and the ones after it; all stops before the trip. */
    @get:Exclude
    val stopsLeft: List<Stop>
        get() = completedPoint?.let { stops.drop(it) } ?: stops

    @get:Exclude
    val currentStopArrivalDate: Date?
        get() = stopsLeft.firstOrNull()?.let { getStopArrivalDate(it) }

    /** The months of the stay, e.g. "Jun" or "Jun - Jul"; empty without a start date. */
    fun getStopMonths(stop: Stop): String {
        val arrival = getStopArrivalDate(stop) ?: return ""
        val format = SimpleDateFormat("MMM")
        val from = format.format(arrival)
        val to = format.format(Date(arrival.time + stop.days * 86400000L))
        return if (from == to) from else "$from - $to"
    }

    @get:Exclude
    override val points: List<LatLng>
        get() = stops.map { it.latLng }

    @get:Exclude
    override val waypoints: List<LatLng>
        get() = points

    /** The trip as a row of the mini plans list; the row id is the trip id. */
    fun toInfo() = lists.TravelStyleItem(title = title, subtitle = infoTxt, id = id.toString(), dates = dates)

    @get:Exclude
    override val infoTxt: String
        get() = "${stops.size} stops ⋅ $totalDays days"

    /** The active trip's line under its title: today's stop and the day of the trip, e.g. "Lucca ⋅ day 3 of 7"; infoTxt outside the trip's dates. */
    @get:Exclude
    val activeTripSubInfo: String
        get() {
            val stop = todaysStop ?: return infoTxt
            val day = (Date().time - startDate!!.time) / 86400000L + 1
            return "${stop.getCityName()} ⋅ day $day of $totalDays"
        }
}
