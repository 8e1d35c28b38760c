/*
 * Immutable value holding a city's name, country code, coordinates and location id.
 */
package uk.co.dalnovan.model.tour.shared

data class City(
    val city_name: String,
    val country_code: String,
    val latitude: Double,
    val location_id: Int,
    val longitude: Double
)
