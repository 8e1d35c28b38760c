/*
 * Holds a compact, all-nullable copy of a TravelSegment. The index, start position and start time
 * are fixed once set, while the end index, transport type, end position and end time are var and
 * can change later.
 */
package uk.co.dalnovan.model.user.paths

import uk.co.dalnovan.model.path.TravelSegment
import java.util.Date

data class TravelSegmentMini(
    val i: Int?, // index
    var ei: Int?, // end index
    var tti: Int?, // transport type id
    val sl: LatLngMini?, // start position
    var el: LatLngMini?, // end position
    val st: Date?, // start time
    var et: Date? // end time
) {
    /**
     * Gives an instance with all seven fields null.
     */
    constructor() : this(null, null, null, null, null, null, null)

    /**
     * Copies each segment field in order, building separate LatLngMini values for the start and
     * end positions.
     */
    constructor(travelSegment: TravelSegment) : this(
        travelSegment.index,
        travelSegment.endIndex,
        travelSegment.transportTypeId,
        LatLngMini(
            travelSegment.startLatLng.latitude,
            travelSegment.startLatLng.longitude
        ),
        LatLngMini(
            travelSegment.endLatLng.latitude,
            travelSegment.endLatLng.longitude
        ),
        travelSegment.startTime,
        travelSegment.endTime
    )

}
