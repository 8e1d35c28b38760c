/*
 * Adapts one city to PlaceItem so it can be shown alongside other places. Titles come from the
 * name and country, the map position from geo, and both the point score and the category label
 * from importance. Weather holds yearly and monthly climate figures.
 */
package uk.co.dalnovan.model.city

import app.location.utils.PlaceItem
import app.location.utils.toPoint
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Point
import uk.co.dalnovan.model.place.DiscoveryType

data class City(
        val id: Int,
        val name: String,
        val population: Long,
        val geo: List<Double>,
        val countryCode: String,
        val countryName: String,
        val importance: Int,
        val viatorId: Int?,
        val weather: Weather?,
        val omioId: Int?
) : PlaceItem {
    override val title: String
        get() = name

    override val secondaryText: String
        get() = countryName

    override val discoveryType: DiscoveryType
        get() = DiscoveryType.CITY

    // The country code doubles as the image key
    override val imgUrl: String
        get() = countryCode

    /**
     * geo[0] is read as latitude and geo[1] as longitude; a geo list shorter than two throws
     * IndexOutOfBoundsException.
     */
    override val latLng: LatLng
        get() = LatLng(geo[0], geo[1])

    /**
     * Importance 0 scores 50, 1 scores 35, and any other value, negative ones included, scores 25.
     */
    override val points: Int?
        get() = when (importance) {
            0 -> 50
            1 -> 35
            else -> 25
        }

    override val makiIcon: String
        get() = "ic_city"

    val discoveryId: String
        get() = id.toString()

    val cityAndCountry: String
        get() = "$name, $countryName"

    val cityInCountry: String
        get() = "$name in $countryName"

    /**
     * Uses the same importance codes as points, so a city that scores 25 has no category.
     */
    val category: String?
        get() = when (importance) {
            0 -> "Capital"
            1 -> "Regional Capital"
            else -> null
        }

    val point: Point
        get() = latLng.toPoint()

    val pointLatLng: LatLng
        get() = latLng

    val distanceInMeters: Int?
        get() = null

    data class Weather(
            val yearlyTemp: Double,
            val yearlyRain: Double?,
            val monthlyTemp: List<Double>,
            val monthlyRain: List<Double>?
    )
}
