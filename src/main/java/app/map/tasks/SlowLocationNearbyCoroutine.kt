/*
 * Queries landmarks near the address coordinates from the map view and logs the count and titles.
 * A non-empty list goes to the view model for insertion if new.
 */
package app.map.tasks

import android.util.Log
import uk.co.dalnovan.model.map.LocationAddress
import uk.co.dalnovan.ui.map.MapsFragment

suspend fun MapsFragment.slowLocationNearbyCoroutine(
    address: LocationAddress
) {
    binding!!.mapView
        .queryNearbyLandmarks(address.latLng)
        .let {
            Log.d(
                "kesD",
                "viewModelSlowLocationListen: ${it.size} ${it.map {
                    it.title
                }}"
            )
            // A null or empty result skips the insert.
            if (!it.isNullOrEmpty())
                mapViewModel.insertLandmarksIfNew(
                    it,
                    address.latLng
                )
        }
}
