/*
 * Represents one stretch of a path, as a range of point indices covered by a single transport
 * type, and can be rebuilt from a compact TravelSegmentMini.
 */
package uk.co.dalnovan.model.path

import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.model.user.paths.TravelSegmentMini
import java.util.Date

data class TravelSegment(
    val index: Int,
    var endIndex: Int,
    var transportTypeId: Int,
    val startLatLng: LatLng,
    var endLatLng: LatLng,
    val startTime: Date,
    var endTime: Date
) {
    fun numOfPoints(): Int {
        // For example, index 3 and endIndex 7 give 4.
        return endIndex - index
    }

    /**
     * Throws NullPointerException if any mini field is null.
     */
    constructor(travelSegmentMini: TravelSegmentMini) : this(
        index = travelSegmentMini.i!!,
        endIndex = travelSegmentMini.ei!!,
        transportTypeId = travelSegmentMini.tti!!,
        startLatLng = travelSegmentMini.sl!!.toLatLng(),
        endLatLng = travelSegmentMini.el!!.toLatLng(),
        startTime = travelSegmentMini.st!!,
        endTime = travelSegmentMini.et!!
    )
}
