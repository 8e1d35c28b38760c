/*
 * Holds one openroute autocomplete result's properties as plain values and derives a DiscoveryType
 * from its layer through a computed property.
 */
package uk.co.dalnovan.model.openroute.autocomplete

import uk.co.dalnovan.model.place.DiscoveryType

data class Properties(
    val accuracy: String,
    val addendum: Addendum,
    val borough: String,
    val borough_a: String,
    val borough_gid: String,
    val continent: String,
    val continent_gid: String,
    val country: String,
    val country_a: String,
    val country_gid: String,
    val county: String,
    val county_a: String,
    val county_gid: String,
    val gid: String,
    val housenumber: String,
    val id: String,
    val label: String,
    val layer: String,
    val localadmin: String,
    val localadmin_gid: String,
    val locality: String,
    val locality_gid: String,
    val macroregion: String,
    val macroregion_a: String,
    val macroregion_gid: String,
    val name: String,
    val neighbourhood: String,
    val neighbourhood_gid: String,
    val postalcode: String,
    val region: String,
    val region_a: String,
    val region_gid: String,
    val source: String,
    val source_id: String,
    val street: String
) {
    /**
     * Recomputed on each read from layer and never stored, so it is left out of the data class
     * equals, hashCode, copy and toString.
     */
    val discoveryType: DiscoveryType get() {
        return when (layer) {
            "venue" -> {
                DiscoveryType.LANDMARK
            }
            "country" -> {
                DiscoveryType.COUNTRY
            }
            "county", "region", "locality", "macrocountry" -> {
                // Several layers collapse into CITY; for example, layer "region" yields CITY, the
                // same as "locality".
                DiscoveryType.CITY
            }
            else -> {
                // Matching is exact and case-sensitive, so a layer such as "Venue" or "street"
                // falls here.
                DiscoveryType.UNDISCOVERABLE
            }
        }
    }
}
