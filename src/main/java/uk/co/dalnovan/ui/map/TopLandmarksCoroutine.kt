/*
 * Fills a LiveData with landmarks for a map selection. A city gets its own landmarks, and a
 * country gets up to three per city, with duplicate titles dropped and the rest ranked by
 * importance.
 */
package uk.co.dalnovan.ui.map

import androidx.lifecycle.MutableLiveData
import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.wikiPage.NearbyLandmark

private suspend fun loadTopLandmarks(
    landmarksLiveData: MutableLiveData<List<NearbyLandmark>>,
    selection: MapSelection?,
    model: MapViewModel,
) {
    // Clearing first means a missing id or repository result leaves an empty list rather than
    // stale landmarks.
    landmarksLiveData.value = emptyList()
    when (selection?.discoveryType) {
        DiscoveryType.CITY -> {
            val cityId = selection.cityId ?: return
            val info = model.cityRepository.getCityDoc(cityId)
            landmarksLiveData.value = info?.landmarks ?: emptyList()
        }

        DiscoveryType.COUNTRY -> {
            val countryId = selection.country?.id ?: return
            val cities = model.cityRepository.getCityDocsForCountry(countryId)
            val landmarks = cities
                .orEmpty()
                .flatMap { it.landmarks.take(3) }
                .distinctBy { it.title }
                .sortedByDescending { it.importance }

            landmarksLiveData.value = landmarks
        }

        else -> landmarksLiveData.value = emptyList()
    }

}
