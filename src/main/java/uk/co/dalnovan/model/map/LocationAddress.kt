/*
 * Records a device location with an optional geocoded address, a timestamp defaulting to creation
 * time, the distance from the previous point and the discoveries found there.
 */
package uk.co.dalnovan.model.map

import android.location.Address
import android.location.Location
import app.location.utils.placeName
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import uk.co.dalnovan.model.place.Discovery

data class LocationAddress(
    val location: Location,
    val address: Address? = null,
    val date: Date = Date(),
    val distanceFromLastLocation: Float? = null,
    var discoveries: List<Discovery> = emptyList()
) {
    val latLng: LatLng
        get() = LatLng(location.latitude, location.longitude)

    /**
     * Null when no address is attached.
     */
    val titleAddress: String?
        get() =  address?.placeName()
}
