/*
 * Keeps a copy of an earlier stop's coordinates, title, country code and city id, as built by
 * Stop.toPreviousStop.
 */
package uk.co.dalnovan.model.plan

import com.google.firebase.firestore.Exclude
import com.google.android.gms.maps.model.LatLng

data class PreviousStop(
    val latLng: LatLng = LatLng(0.0, 0.0),
    val title: String,

    val countryCode: String?,
    val cityId: Int?) {

    constructor() : this(LatLng(0.0, 0.0), "", null, null)

    @Exclude
    fun getCityName(): String {
        // Takes the text before the first comma, so "Paris, France" gives "Paris".
        return title.split(",").firstOrNull() ?: title
    }

}
