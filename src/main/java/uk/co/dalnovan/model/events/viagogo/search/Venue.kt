/*
 * Holds one venue from a search result and formats it as display text or as map coordinates for
 * placing it.
 */
package uk.co.dalnovan.model.events.viagogo.search

import com.google.android.gms.maps.model.LatLng

data class Venue(
    val _embedded: EmbeddedXXXX,
    val city: String,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val postal_code: String,
    val state_province: String
) {
    /**
     * Case-insensitive comparison drops the city when it repeats the name, so "Leeds" in "leeds"
     * gives "Leeds, " plus the country.
     */
    fun getInfoTxt(): String =
        if (!name.equals(city, true)) {
            "$name, $city, ${_embedded.country.name}"
        } else {
            "$name, ${_embedded.country.name}"
        }

    fun getLatLng(): LatLng = LatLng(latitude, longitude)
}
