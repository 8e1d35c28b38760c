/*
 * Models one leg of a trip: a city title, coordinates, length in days, an optional snapshot of the
 * stop before it and an optional photo. The city constructor and the no-arg constructor both go
 * through the seven-argument constructor, which picks a random id and calls the primary one. Date
 * helpers first turn a trip start and day offset into an arrival date, then format the stay from
 * it. Methods marked with Exclude are left out of Firestore mapping, so only the fields are
 * stored.
 */
package uk.co.dalnovan.model.plan

import com.google.firebase.firestore.Exclude
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.unsplash.photos.PlacePhoto

data class Stop(
    val id: Long,
    var title: String,
    var latLng: LatLng = LatLng(0.0, 0.0),

    var countryCode: String?,
    var days: Int,
    var cityId: Int?,
    var previousStop: PreviousStop?,

    var img: PlacePhoto?,

    ) {
    /**
     * Firestore needs this no-argument constructor; it gives an empty title, zero days and a fresh
     * random id.
     */
    constructor() : this("", LatLng(0.0, 0.0), null, 0, null, null, null)


    @Exclude
    fun getSeasonalPriceEffect(arrivalDate: Date): Double {
        // Date.month is zero-based, so at latitude 48 and month 6 (July) the result is 1.35. In
        // the south the peak months wrap around the year end.
        return when (latLng.latitude) {
            in 25.0..60.0 -> when (arrivalDate.month

            ) {
                in 5..8 -> 1.35
                4, 9 -> 1.15
                else -> 1.0
            }
            in -60.0..-10.0 -> when (arrivalDate.month) {
                in 9..11, in 0..2 -> 1.35
                3, 8 -> 1.15
                else -> 1.0
            }
            else -> 1.0
        }

    }

    /**
     * A stop built from a City starts with no previous stop and no photo.
     */
    constructor(city: City, days: Int) : this(
        city.cityAndCountry,
        city.latLng,
        city.countryCode,
        days,
        city.id,
        null,
        null
    )

    @Exclude
    fun getDates(startDate: Date, dayOffset: Int): String {
        return getDates(getArrivalDate(startDate, dayOffset))
    }

    @Exclude
    fun getDates(date: Date?): String {
        // With no arrival date this falls back to a count such as "3 days".
        if (date == null) return "${days} days"
        return if (days == 0) {
            SimpleDateFormat("dd MMM").format(date)
        } else {
            // The end date is the arrival plus days whole 24-hour spans, so days = 2 ends
            // 172800000 ms after arrival.
            val endDate = Date(date.time + (days * 86400000L))
            return "${SimpleDateFormat("dd MMM").format(date)} - ${
                SimpleDateFormat("dd MMM").format(endDate)
            }"
        }
    }

    @Exclude
    fun getArrivalDate(startDate: Date, dayOffset: Int): Date {
        // The L suffix makes the product a Long, so large offsets do not overflow Int.
        return Date(startDate.time + (dayOffset * 86400000L))
    }

    @Exclude
    fun getCityName(): String {
        return title.split(",").firstOrNull() ?: title
    }

    @Exclude
    fun getCountryName(): String {
        return title.split(",").lastOrNull()?.trim() ?: title
    }

    @get:Exclude
    val distanceBetweenPrevKm: Int? get() {
        return this.previousStop?.run {
            val path = listOf(this@Stop.latLng, this.latLng)
            // Two-point path length is the great-circle distance in metres; integer division
            // truncates, so 1999 m gives 1 km.
            SphericalUtil.computeLength(path).toInt().div(1000)
        }
    }

    @Exclude
    fun getPrevStopToStopTxt(): String? {
        // Null when there is no previous stop; otherwise text such as "Lyon to Paris".
        return this.previousStop?.run {
            "${getCityName()} to ${this@Stop.getCityName()}"
        }
    }

    @Exclude
    fun toPreviousStop(): PreviousStop {
        // The snapshot leaves out id, days, photo and this stop's own previousStop, so chains of
        // previous stops never nest.
        return PreviousStop(
            this.latLng, this.title, this.countryCode, this.cityId
        )
    }




    // Creates a stop with a random non-negative id
    constructor(
        title: String,
        latLng: LatLng,
        countryCode: String?,
        days: Int,
        cityId: Int?,
        previousStop: PreviousStop?,
        placePhoto: PlacePhoto?
    ) : this(
        id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
        title = title,
        latLng = latLng,
        countryCode = countryCode,
        days = days,
        cityId = cityId,
        previousStop = previousStop,
        img = placePhoto
    )
}
