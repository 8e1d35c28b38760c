package uk.co.dalnovan.ui.map

import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.model.wikiPage.toMapMarkers

suspend fun updateLandmarkMarkers(landmarks: List<NearbyLandmark>?, model: MapViewModel) {
    // A null list does nothing; markers centre on the last known location.
    landmarks?.toMapMarkers()?.let { landmarkMarkers ->
        model.updatePlaceMarkers(
            landmarkMarkers = landmarkMarkers,
            latLng = model.getLastLocation()
        )
    }
}
