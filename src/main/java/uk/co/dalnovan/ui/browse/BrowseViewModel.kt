/*
 * Maps an integer browse type to a list of places from the location or landmark repository. Types
 * 0, 5 and 6 list discoveries of one kind, 1 and 2 filter them by name, 3 filters by region, and 4
 * reads every discovery straight from the DAO. Types 7 and 8 look up places around a point and
 * sort them nearest first. Any other type gives null, and so does a missing argument that the
 * chosen type needs.
 */
package uk.co.dalnovan.ui.browse

import androidx.lifecycle.ViewModel
import app.location.utils.PlaceItem
import app.repo.LandmarkRepo
import app.repo.LocationRepo
import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.place.DiscoveryType

class BrowseViewModel(
    private val locationRepo: LocationRepo,
    private val landmarkRepo: LandmarkRepo
) : ViewModel() {

    /**
     * Each argument is read only by the types that need it: alphabet by 1 and 2, regionId by 3,
     * latLng by 7 and 8, and explore by 7 alone.
     */
    suspend fun getPlacesByBrowseType(
        browseType: Int,
        alphabet: String?,
        regionId: String?,
        latLng: LatLng?,
        explore: Boolean,
    ): List<PlaceItem>? = when (browseType) {

        0 -> locationRepo.getDiscoveriesByType(DiscoveryType.COUNTRY)

        1 -> alphabet?.let {
            locationRepo.getDiscoveriesByTypeAndName(
                DiscoveryType.CITY,
                alphabet
            )
        }

        2 -> alphabet?.let {
            locationRepo.getDiscoveriesByTypeAndName(
                DiscoveryType.LANDMARK,
                alphabet
            )
        }

        3 -> regionId?.let { locationRepo.getLandmarkDiscoveriesByRegionId(regionId) }

        // This goes past the repository's typed queries, so countries, cities and landmarks all
        // come back together.
        4 -> locationRepo.discoveryDao.getDiscoveries()

        5 -> locationRepo.getDiscoveriesByType(DiscoveryType.CITY)

        6 -> locationRepo.getDiscoveriesByType(DiscoveryType.LANDMARK)

        7 -> {
            latLng?.let { point ->
                landmarkRepo.getWikiPlaces(point)
                    .filter { !(explore && it.discovered) }
                    .sortedWith { l1, l2 ->
                        compareValues(
                            l1.distanceInMeters,
                            l2.distanceInMeters,
                        )
                    }
            }
        }

        8 -> {
            latLng?.let {
                // A null POI list gives a null result. Each item's distance from latLng is written
                // and its points zeroed before sorting, so every sorted item carries these values
                // afterwards.
                landmarkRepo.getPoisAtPoint(latLng)
                    ?.onEach {
                        it.distanceInMeters = distanceDiff(latLng, it.latLng).toInt()
                        it.points = 0
                    }
                    ?.sortedBy { it.distanceInMeters }
            }
        }

        else -> null
    }

}
