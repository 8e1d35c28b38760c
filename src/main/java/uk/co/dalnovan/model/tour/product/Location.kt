/*
 * Holds one place's city name, country code, coordinates and numeric identifier.
 */
package uk.co.dalnovan.model.tour.product

data class Location(
    val city_name: String,
    val country_code: String,
    val latitude: Double,
    val location_id: Int,
    val longitude: Double
)
