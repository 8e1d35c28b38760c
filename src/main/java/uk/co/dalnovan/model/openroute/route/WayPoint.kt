/*
 * Pairs a LatLng with a mutable tentative flag, which is false unless set.
 */
package uk.co.dalnovan.model.openroute.route

import com.google.android.gms.maps.model.LatLng
import app.location.utils.hashKey

data class WayPoint(
    val latLng: LatLng,
    var tentative: Boolean = false
) {
    /**
     * Computed from latLng on every read rather than stored.
     */
    val id: Int
        get() = latLng.hashKey()
}
