/*
 * Describes one place by its title and position, with an optional type, makiIcon, image, secondary
 * text and points.
 */
package app.location.utils

import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.model.place.DiscoveryType

interface PlaceItem {
    val discoveryType: DiscoveryType?

    val imgUrl: String?

    val latLng: LatLng

    val makiIcon: String?

    /**
     * Nullable, so points may be null.
     */
    val points: Int?

    val secondaryText: String?

    val title: String
}
