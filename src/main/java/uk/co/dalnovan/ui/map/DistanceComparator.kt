/*
 * Sorts landmarks by distance from one fixed address, and writes each truncated distance onto the
 * landmark as a side effect of comparing.
 */
package uk.co.dalnovan.ui.map

import uk.co.dalnovan.model.map.LocationAddress
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.wikiPage.NearbyLandmark

// Orders landmarks by distance to the address, storing each computed distance on the landmark.
class DistanceComparator<T>(private val address: LocationAddress) : Comparator<T> {
    /**
     * Both distances are recomputed on every comparison, and any item that is not a NearbyLandmark
     * throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        val range1 = distanceDiff(
            a = address.latLng,
            b = (o1 as NearbyLandmark).latLng
        ).toInt()
        o1.distanceInMeters = range1
        val range2 = distanceDiff(
            a = address.latLng,
            b = (o2 as NearbyLandmark).latLng
        ).toInt()
        o2.distanceInMeters = range2
        // Compares truncated ints, so distances differing only in their fraction count as equal.
        return compareValues(o1.distanceInMeters, o2.distanceInMeters)
    }
}
