/*
 * Provides the data behind the discovery sheet: resolving a map position to the discovery of its
 * closest city, and building up to three summary items about a landmark's type and progress. Both
 * functions suspend and read from the injected repositories and their DAOs. Neither keeps state
 * between calls, so they can be called in any order.
 */
package uk.co.dalnovan.ui.sheet.discovered

import androidx.lifecycle.ViewModel
import app.repo.CityRepo
import app.repo.CountryRepo
import app.repo.GeographyRepo
import app.repo.LandmarkRepo
import app.repo.LocationRepo
import app.repo.PathRepo
import app.repo.PhotosRepo
import com.google.android.gms.maps.model.LatLng
import lists.TravelStyleItem
import uk.co.dalnovan.R
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.wikiPage.NearbyLandmark

class DiscoveryViewModel(
    val locationRepo: LocationRepo,
    pathRepo: PathRepo,
    val photosRepo: PhotosRepo,
    val landmarkRepo: LandmarkRepo,
    val geographyRepo: GeographyRepo,
    val countryRepo: CountryRepo,
    val cityRepo: CityRepo
) : ViewModel() {

    /**
     * Resolves the country at the position first, so the closest-city lookup can be narrowed by
     * country code as well as name. Returns null when no city is found or the city has no
     * discovery id.
     */
    suspend fun getCityDiscovery(name: String?, position: LatLng): Discovery? {
        val countryCode = countryRepo.getCountryInLocation(position)?.id
        val closestCity =
            cityRepo.getClosestCityOrNull(position, countryCode, name) ?: return null
        val placeId = closestCity.discoveryId ?: return null
        return locationRepo.getDiscoveryByName(
            placeId
        )
    }

    /**
     * Returns a fixed three-slot list in the order type, area progress, total earned. A slot is
     * null when the landmark has no type or its lookup yields nothing, so callers must expect
     * nulls.
     */
    suspend fun getLandmarksInAreaStats(landmark: NearbyLandmark, key: Int): List<TravelStyleItem?> {
        val type = landmark.type
        val landmarksTypeWithAutoId = type?.let { landmarkType ->
            TravelStyleItem(
                title = landmarkType,
                text = "Type of landmark",
                icon = key,
            )
        }
        val landmarksInArea = (type?.let { landmarkRepo.landmarkDao.getLandmarksByCity(it) })
            ?.takeIf { it.isNotEmpty() }
            ?.let { list ->
                val discovered = list.filter { it.discovered }
                val notDiscovered = list.filterNot { it.discovered }
                // The percentage of discovered entries is truncated, so 3 of 12 gives 25. With
                // none discovered it is 0.
                val points = discovered.size.takeIf { it > 0 && list.isNotEmpty() }?.let { dSize ->
                    ((dSize.toFloat() / list.size) * 100).toInt()
                } ?: 0
                val title = "${discovered.size} / ${list.size}"
                // Points still available are summed over undiscovered entries only, counting
                // missing points as zero.
                val udp = notDiscovered.sumOf { it.points ?: 0 }
                val rewardItem = TravelStyleItem.RewardItemState(claimed = false, points = udp, false)
                TravelStyleItem(
                    title = title,
                    text = "Discovered in area",
                    subtitle = "Available",
                    icon = R.drawable.ic_city,
                    rewardState = rewardItem,
                    progress = points
                )
            }
        val discoveryType = type?.let { landmarkType ->
            val discoveriesByLandmarkType =
                locationRepo.discoveryDao.findDiscoveriesByCity(landmarkType)
            discoveriesByLandmarkType?.let { dList ->
                // discoveries without points count as 5
                val points = dList.sumOf { it.points ?: 5 }
                val reward = TravelStyleItem.RewardItemState(claimed = true, points = points, false)
                TravelStyleItem(
                    title = dList.size.toString(),
                    text = "Discovered in total",
                    subtitle = "Earned",
                    icon = R.drawable.ic_globe_24,
                    rewardState = reward
                )
            }
        }
        return listOf(
            landmarksTypeWithAutoId,
            landmarksInArea,
            discoveryType
        )
    }

}
