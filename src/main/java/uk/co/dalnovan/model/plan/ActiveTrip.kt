package uk.co.dalnovan.model.plan

import app.utils.plusDays
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.countries.Currency
import uk.co.dalnovan.model.todo.Todo
import uk.co.dalnovan.model.mivatec.Advice
import uk.co.dalnovan.model.user.Profile
import uk.co.dalnovan.model.visa.Visa

data class ActiveTrip(val trip: TripInfo, val profile: Profile) {

    data class TripInfo(
        val id: Long,
        val title: String,
        val stops: List<StopInfo>,
        val startDate: Date?,
        val endDate: Date?,
        val days: Int?, // Total trip day count
        val countryCount: Int,
        val isSingleCityTrip: Boolean,
        var notifyDaysInAdvance: Int
    ) {

        /**
         * The caller supplies stops already built, so their order is whatever the caller gives.
         * notifyDaysInAdvance defaults to 7 and is the only var, so it can change after
         * construction.
         */
        constructor(trip: Trip, stops: List<StopInfo>, notifyDaysInAdvance: Int = 7): this(
            id = trip.id,
            title = trip.title,
            stops = stops,
            startDate = trip.startDate,
            endDate = trip.endDate,
            days = trip.totalDays,
            countryCount = trip.allCountries.size,
            isSingleCityTrip = trip.isSingleCityTrip,
            notifyDaysInAdvance = notifyDaysInAdvance
        )

        /**
         * Here id holds the stop's id as a string.
         */
        data class StopInfo(
            val id: String,
            val city: String?,
            val country: String?,
            val continent: String?,
            val latLng: LatLng,
            val countryCode: String?,
            val days: Int,
            val arrivalDate: Date?,
            val departureDate: Date?,
            val cityId: Int?,
            val visaRequired: Int?,
            val distanceFromPreviousStop: Int?,
            val currency: Currency?,
            val mivaTecScore: Float?,
            val language: String?,
            val hasAccommodation: Boolean?,
            val hasTransport: Boolean?,
            val hasVisa: Boolean?,
            val prevCountry: String?,
            val hasThingsToDo: Boolean?,
        ) {

            constructor(
                stop: Stop,
                trip: Trip,
                visa: Visa?,
                country: Country?,
                advice: Advice?,
                todos: List<Todo>,
                hasThingsToDo: Boolean
            ): this(
                id = stop.id.toString(),
                city = stop.getCityName(),
                country = stop.getCountryName(),
                continent = country?.continent,
                latLng = stop.latLng,
                countryCode = stop.countryCode,
                days = stop.days,
                arrivalDate = trip.getStopArrivalDate(stop),
                departureDate = trip.getStopArrivalDate(stop)?.plusDays(stop.days),
                cityId = stop.cityId,
                visaRequired = visa?.visaType?.ordinal,
                distanceFromPreviousStop = stop.distanceBetweenPrevKm,
                currency = country?.currency,
                mivaTecScore = advice?.advisory?.score,
                language = country?.primaryLanguage?.language,
                hasAccommodation = todos.firstOrNull { it.title == "Accommodation" }?.complete,
                hasTransport = todos.firstOrNull { it.title == "Transport" }?.complete,
                hasVisa = todos.firstOrNull { it.title == "Visa" }?.complete,
                prevCountry = stop.previousStop?.countryCode,
                hasThingsToDo = hasThingsToDo
            )
        }
    }
}
