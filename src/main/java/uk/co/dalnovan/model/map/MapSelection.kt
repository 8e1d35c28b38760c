/*
 * Bundles a map selection's optional point, zoom, country, ids and landmarks, and derives a
 * display name, preferring the stored country over an address found from the point.
 */
package uk.co.dalnovan.model.map

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import app.location.utils.getAddressWithTimeout
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.wikiPage.NearbyLandmark

data class MapSelection(
    val latLng: LatLng? = null,
    val zoomState: ZoomState? = null,
    val country: Country? = null,
    val wikiId: Int? = null,
    val cityId: Int? = null,
    val landmark: NearbyLandmark? = null,
    val nearbyLandmarks: List<NearbyLandmark>? = null,
    val discoveryType: DiscoveryType? = null
) {
    val hasLandmarks: Boolean
        get() = !nearbyLandmarks.isNullOrEmpty()

    suspend fun getPlaceName(context: Context): String? {
        // The address lookup runs whenever latLng is set, even when country already decides the
        // result.
        val address = latLng?.let { context.getAddressWithTimeout(it) }
        return when {
            country != null -> country.name
            address != null -> {
                // Country-level zoom names the country, while any other or missing zoom gives
                // subAdminArea.
                if (zoomState != null && zoomState.id == ZoomState.COUNTRY) {
                    address.countryName
                } else {
                    address.subAdminArea
                }
            }

            else -> null
        }
    }
}
