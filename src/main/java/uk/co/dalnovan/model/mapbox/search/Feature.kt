/*
 * Models one search result and sorts it into a DiscoveryType using only its context count and the
 * first entry of place_type.
 */
package uk.co.dalnovan.model.mapbox.search


import uk.co.dalnovan.model.place.DiscoveryType

data class Feature(
    val bbox: List<Double>,
    val center: List<Double>,
    val context: List<Context>?,
    val geometry: Geometry,
    val id: String,
    val place_name: String,
    val place_type: List<String>,
    val properties: Properties,
    val relevance: Int,
    val text: String,
    val type: String
)
{

    // A feature with fewer than three context entries counts as a city;
    // otherwise the place type decides.
    val discoveryType: DiscoveryType
        get() = when {
            // The elvis runs before the comparison, so a null context becomes 4 and is never a
            // city here. Two entries give 2 < 3, so the result is CITY.
            this.context?.size ?: 4 < 3 -> DiscoveryType.CITY
            // Checks run in order, so a poi with two context entries is still CITY. An empty
            // place_type yields null, which matches no array and ends at UNDISCOVERABLE.
            this.place_type.firstOrNull() in arrayOf("county", "region", "locality", "macrocountry") -> DiscoveryType.CITY
            this.place_type.firstOrNull() in arrayOf("poi", "venue") -> DiscoveryType.LANDMARK
            this.place_type.firstOrNull() in arrayOf("country") -> DiscoveryType.COUNTRY
            else -> {
                DiscoveryType.UNDISCOVERABLE
            }
        }


}
