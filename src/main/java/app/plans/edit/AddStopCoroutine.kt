/*
 * Inserts a new stop directly after or before the stop being edited and places it between that
 * stop and its neighbour on the same side. The point is the great-circle midpoint found by
 * spherical interpolation, or a plain average of coordinates when the two points nearly coincide.
 * With no neighbour, it is offset by 2 degrees of longitude. The stop then goes into the trip view
 * model, and its arrival date is recorded through the stop view model.
 */
package app.plans.edit

import com.google.android.gms.maps.model.LatLng
import util.angleBetween
import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment
import java.util.UUID

suspend fun EditStopFragment.addStop(addToEnd: Boolean) {
    val plan = tripViewModel.activeTrip.value ?: return
    val stops = plan.stops ?: return
    val totalStops = stops.size

    // A stopIndex of -1 ends the call before any position is computed.
    if (stopIndex == -1) return

    // Halfway to the neighbouring stop, or 2 degrees of longitude beside the stop when it has no neighbour
    val location = tripViewModel.activeTrip.value?.stops?.let { tripStops ->
        val stop = tripStops.getOrNull(stopIndex) ?: return@let null
        val neighbour = tripStops.getOrNull(stopIndex + if (addToEnd) 1 else -1)
        if (neighbour != null) {
            val from = neighbour.latLng
            val to = stop.latLng
            val fromLat = Math.toRadians(from.latitude)
            val fromLng = Math.toRadians(from.longitude)
            val toLat = Math.toRadians(to.latitude)
            val toLng = Math.toRadians(to.longitude)
            val cosFromLat = Math.cos(fromLat)
            val cosToLat = Math.cos(toLat)
            val angle = angleBetween(from, to)
            val sinAngle = Math.sin(angle)
            // A tiny sine would make the weights below divide by almost zero, so a linear average
            // is used instead.
            if (sinAngle < 1e-06) {
                LatLng(
                    (to.latitude - from.latitude) * 0.5 + from.latitude,
                    (to.longitude - from.longitude) * 0.5 + from.longitude
                )
            } else {
                val halfAngle = angle * 0.5
                // Both weights are equal because the interpolation is at the halfway point; for a
                // 90° angle, each is sin(45°)/1 ≈ 0.707.
                val fromWeight = Math.sin(halfAngle) / sinAngle
                val toWeight = Math.sin(halfAngle) / sinAngle
                val fromFactor = cosFromLat * fromWeight
                val toFactor = cosToLat * toWeight
                // Each point becomes a unit 3D vector scaled by its weight. The sum is turned back
                // into latitude and longitude with atan2.
                val x = Math.cos(toLng) * toFactor + Math.cos(fromLng) * fromFactor
                val y = Math.sin(toLng) * toFactor + Math.sin(fromLng) * fromFactor
                val z = Math.sin(toLat) * toWeight + Math.sin(fromLat) * fromWeight
                val lat = Math.atan2(z, Math.sqrt(y * y + x * x))
                val lng = Math.atan2(y, x)
                LatLng(Math.toDegrees(lat), Math.toDegrees(lng))
            }
        } else {
            val latLng = stop.latLng
            LatLng(latLng.latitude, if (addToEnd) latLng.longitude + 2.0 else latLng.longitude - 2.0)
        }
    } ?: return

    // Non-negative random id for the new stop
    val newStop = getStop(location, UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE)
    // With 5 stops and stopIndex 4, adding to the end passes null. Otherwise, after stop 2 gives
    // index 3 and before stop 2 gives index 2.
    val index = if (addToEnd && totalStops == stopIndex + 1) {
        null
    } else if (addToEnd) {
        stopIndex + 1
    } else {
        stopIndex
    }
    // Update the trip plan
    tripViewModel.addStop(newStop, index)

    // The arrival is only updated while an active trip is present.
    tripViewModel.activeTrip.value?.apply {
        stopViewModel.updateArrival(newStop, getStopArrivalDate(newStop))
    }
}
