/*
 * Holds a tour's start city, with the same fields as EndCity.
 */
package uk.co.dalnovan.model.tour.search

data class StartCity(
    val city_name: String,
    val country_code: String,
    val latitude: Double,
    val location_id: Int,
    val longitude: Double
)
