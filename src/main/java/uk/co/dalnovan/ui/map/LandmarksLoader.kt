/*
 * Re-sorts the current landmarks by distance from the address, sets their markers on the view
 * model, then publishes the sorted list back.
 */
package uk.co.dalnovan.ui.map

import androidx.lifecycle.MediatorLiveData
import uk.co.dalnovan.model.map.LocationAddress
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.model.wikiPage.NearbyLandmarkKt

suspend fun loadLandmarks(
    landmarksData: MediatorLiveData<List<NearbyLandmark>>,
    model: MapViewModel,
    address: LocationAddress
) {
    // A null or empty list is left untouched and sets no markers; sorting first fills each
    // landmark's distance before markers are built.
    if (landmarksData.value.isNullOrEmpty().not()) {
        val landmarks =
            landmarksData.value!!.sortedWith(DistanceComparator(address))
        val landmarkMarkers = NearbyLandmarkKt.toMapMarkers(landmarks)
        model.setPlaceMarkers(
            places = landmarkMarkers,
            location = address.latLng
        )
        landmarksData.value = landmarks
    }
}
