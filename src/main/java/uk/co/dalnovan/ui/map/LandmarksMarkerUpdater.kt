/*
 * Builds place markers from the landmarks and sets them with the view model's last location; a
 * null list does nothing.
 */
package uk.co.dalnovan.ui.map

import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.model.wikiPage.NearbyLandmarkKt

suspend fun updateLandmarkMarkers(landmarks: List<NearbyLandmark>?, model: MapViewModel) {
    landmarks?.let { NearbyLandmarkKt.toMapMarkers(it) }?.let { landmarkMarkers ->
        model.setPlaceMarkers(
            places = landmarkMarkers,
            location = model.getLastLocation()
        )
    }
}
