/*
 * Holds the parameters for one flight search. The create function turns two map points and two
 * dates into the text forms stored in the data class. to is the only var field, so it can be
 * changed after creation.
 */
package uk.co.dalnovan.model.flight.shared.req

import app.location.utils.roundCoordinate
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class FlightRequest(
    val dateFrom: String,
    val dateTo: String,
    val flyFrom: String,
    var to: String,
    val sortBy: String
){
    companion object{
        fun create(
            start: LatLng,
            end: LatLng,
            from: Date,
            to: Date,
            sortBy: String = "price",
            startRadius: Int = 75,
            endRadius: Int = 75
        ): FlightRequest {
            //Format the locations as latitude-longitude-radius
            val airportFrom = "${roundCoordinate(start.latitude)}-${roundCoordinate(start.longitude)}-${startRadius}km"
            val airportTo = "${roundCoordinate(end.latitude)}-${roundCoordinate(end.longitude)}-${endRadius}km"

            //Format the dates into dd/MM/yyyy format
            val departureDate = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(from)
            // Locale.ROOT keeps the dd/MM/yyyy text the same whatever the device locale is.
            val arrivalDate = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(to)

            // sortBy passes through unchanged and defaults to price.
            return FlightRequest(
                    dateFrom = departureDate,
                    dateTo = arrivalDate,
                    flyFrom = airportFrom,
                    to = airportTo,
                    sortBy = sortBy
            )
        }
    }
}
