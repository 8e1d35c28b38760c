/*
 * Holds a polygon's LatLng points plus mutable bounds, null until set, and toString prints only
 * the point count.
 */
package uk.co.dalnovan.model.countries

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class Polygonset(
    val polygon: List<LatLng>,
    var bounds: LatLngBounds? = null
) {
    override fun toString(): String {
        return "points: ${polygon.size}"
    }
}
