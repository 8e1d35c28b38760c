/*
 * Thins a list of [longitude, latitude] pairs into LatLng points, keeping every step-th one and
 * then the last.
 */
@file:JvmName("GeoUtils")

package app.utils

import com.google.android.gms.maps.model.LatLng

fun sampleCoordinates(coordinates: List<List<Double>>, step: Int): MutableList<LatLng> {
    val coords = mutableListOf<LatLng>()
    val lastIndex = coordinates.size - 1

    (0..lastIndex step step).forEach { index ->
        val ordinate = coordinates[index]
        // Input is longitude first, so the indices swap for LatLng.
        coords.add(LatLng(ordinate[1], ordinate[0]))
    }
    // Include the last point regardless of step
    val lastOrdinate = coordinates.last()
    // The last point is always appended, so it appears twice when lastIndex is a multiple of step;
    // an empty list throws here.
    coords.add(LatLng(lastOrdinate[1], lastOrdinate[0]))
    return coords
}
