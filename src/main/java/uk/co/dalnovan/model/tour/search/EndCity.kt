/*
 * Holds a tour's end city: name, country code, location id and coordinates.
 */
package uk.co.dalnovan.model.tour.search

data class EndCity(
    val city_name: String,
    val country_code: String,
    val latitude: Double,
    val location_id: Int,
    val longitude: Double
)
