/*
 * Adapts a continent record to PlaceItem for map and list display: its coordinates become a
 * LatLng, its name is the title, and its discovery type, image, points and distance are always
 * null.
 */
package uk.co.dalnovan.model.continent

import app.location.utils.PlaceItem
import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.model.place.DiscoveryType

data class Continent(
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val tourRadarId: Int
    ) : PlaceItem {
    override val secondaryText get() = "Continent"

    override val makiIcon get() = "ic_globe_24"

    override val discoveryType: DiscoveryType? get() = null

    override val imgUrl: String? get() = null

    /**
     * A new LatLng is built on every read.
     */
    override val latLng get() = LatLng(latitude, longitude)

    override val points: Int? get() = null

    override val title get() = name

    val distanceInMeters: Int? get() = null
}
