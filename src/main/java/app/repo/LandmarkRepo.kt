/*
 * Keeps a local cache of nearby landmarks filled from a points-of-interest service and Wikipedia
 * geosearch, and decides when a fetch goes remote or is answered from the cache. A remote fetch
 * gets the points of interest, matches Wikipedia pages onto them by distance and title similarity,
 * and scores each description by how rare it is. It also marks whether a discovery exists for each
 * landmark and stores the results through the landmark DAO. The time and center of the last
 * successful fetch are kept in SharedPreferences, and getNearbyPlaces reads them to choose the
 * path.
 */
package app.repo

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import api.MapboxApi
import api.MapsApi
import api.WikiApi
import app.data.DiscoveryDao
import app.data.NearbyLandmarkDao
import app.location.utils.PrefsHelper
import app.location.utils.parseLatLng
import app.location.utils.similarity
import app.location.utils.toKeyString
import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.path.isNextTo
import uk.co.dalnovan.model.wikiPage.NearbyLandmark

class LandmarkRepo(
    private val remoteApi: WikiApi,
    val landmarkDao: NearbyLandmarkDao,
    private val discoveryStore: DiscoveryDao,
    private val prefs: SharedPreferences,
    private val orsService: MapsApi,
    private val routeApi: MapboxApi
) {

    /**
     * Observed from the DAO, so it reflects every clearLandmarks, insertLandmarks and
     * replaceLandmarks call made below.
     */
    val landmarks: LiveData<List<NearbyLandmark>> = landmarkDao.observeLandmarks()

    private val maxDistanceMeters = 100f
    private val maxPoints = 3f

    /**
     * Compared against the lowercased landmark type, so these entries must stay lowercase.
     */
    private val excludedTypes = listOf(
        "artwork",
        "information",
        "board",
        "guidepost"
    )

    /**
     * The score divides (1 - share of the list) by the list size over 100, capped at 1, then
     * divides by 3 and clamps. For example, with 10 landmarks a description held by 2 gives 0.8 /
     * 0.1 = 8, then 8 / 3 ≈ 2.67, which truncates to 2 points.
     */
    private fun List<NearbyLandmark>.pointsByDescription(): Map<String?, Int> {
        val grouped = groupBy { it.description }
        return grouped.map { (name, values) ->
            val frequency = values.size.toFloat() / size
            val proximity = (size / maxDistanceMeters).coerceAtMost(1f)

            // Rarer descriptions score more points, clamped to 1..maxPoints
            val score = ((1f - frequency) / proximity)
                .div(maxPoints)
                .coerceAtLeast(1f)
                .coerceAtMost(maxPoints)

            name to score.toInt()
        }.toMap()
    }

    /**
     * Writes distanceInMeters onto each stored landmark, keeps the five nearest, and returns the
     * nearest one that has no discovery. It returns null when all five are discovered or the cache
     * is empty.
     */
    suspend fun getClosestPlace(position: LatLng): NearbyLandmark? {
        val sorted = landmarkDao.getLandmarks().map {
            it.also { landmark ->
                landmark.distanceInMeters = distanceDiff(position, landmark.latLng).toInt()
            }
        }.sortedBy { it.distanceInMeters }

        return sorted
            .let {
                if (it.size >= 5) it.subList(0, 5)
                else it
            }.filter { discoveryStore.findDiscovery(it.discoveryId) == null }
            .getOrNull(0)
    }

    suspend fun getNearbyPlaces(
        center: LatLng,
        lang: String? = null,
        shouldRefresh: Boolean = false
    ): List<NearbyLandmark> {
        // The stored search time plus 60,000 ms must be in the past before a refresh request
        // counts, and a missing time reads as 0, so it always counts.
        val localDataOlderThan30Mins =
            prefs.getLong("lastNearbySearchTime", 0) + (1000 * 60 * 1) < System.currentTimeMillis()

        val shouldFetchFromRemote = if (shouldRefresh && localDataOlderThan30Mins) {
            true
        } else {
            // Without a forced refresh, the fetch goes remote only if no earlier center was saved
            // or the new center is more than 1500 m from it.
            val lastCenter = prefs.getString("lastNearbySearch", null)?.let {
                distanceDiff(it.parseLatLng(), center)
            }
            (lastCenter == null || lastCenter > 1500f)
        }

        return if (shouldFetchFromRemote) {
            getNearbyPlacesRemote(center, lang)
        } else {
            landmarkDao.getLandmarks().sortedBy { it.distanceInMeters }
        }
    }

    suspend fun getNearbyPlacesRemote(
        center: LatLng,
        lang: String? = null
    ): List<NearbyLandmark> {
        val response = asResponse { getPois(center) }

        // On failure the cached landmarks come back unchanged, and the saved center and time are
        // left as they were, so the next call tries remote again.
        if (response !is ApiResult.ApiSuccess) {
            return landmarkDao.getLandmarks()
        }

        PrefsHelper.accessor.putValue(prefs, "lastNearbySearch", center.toKeyString())
        PrefsHelper.accessor.putValue(prefs, "lastNearbySearchTime", System.currentTimeMillis())

        Log.d("kesD", "getNearbyPlacesRemote: ${response.data.size}")

        val searchLang = lang?.lowercase()

        val pois = response.data.toList()

        val wikiPlaces = getWikiPlaces(center, searchLang)

        // The 100 most important landmarks are kept first, and only then is the list put in
        // distance order for display.
        val updated = assignWikiPages(
            pois = pois,
            wikiPlaces = wikiPlaces
        )
            .sortedByDescending { it.importance }
            .take(100)
            .sortedBy { it.distanceInMeters }
            .toMutableList()

        // The cache is cleared only after both remote steps have finished, so a failed points
        // request leaves the old data in place.
        landmarkDao.clearLandmarks()

        val pointsByDescription = updated.pointsByDescription()

        updated.forEach {
            val discovery = discoveryStore.findDiscovery(it.discoveryId)
            it.discovered = discovery != null
            it.points = pointsByDescription[it.description] ?: 2
        }

        landmarkDao.insertLandmarks(updated)

        return updated
    }

    /** The points of interest around a point, or null when the request fails. */
    suspend fun getPoisAtPoint(point: LatLng) = responseOrNull { getPois(point) }

    private suspend fun getPois(center: LatLng): List<NearbyLandmark> {
        val locationRadius = 2000
        val body = hashMapOf(
            "request" to "pois",
            "geometry" to mapOf(
                "geojson" to mapOf(
                    "type" to "Point",
                    "coordinates" to listOf(center.longitude, center.latitude)
                ),
                "buffer" to locationRadius
            ),
            "filters" to mapOf(
                "category_group_ids" to listOf(130, 220, 330, 620),
                "category_ids" to listOf(280, 272, 279)
            )
        )
        val auth = "YOUR_ORS_API_KEY"
        // Landmarks without a type are dropped as well
        return orsService.searchNearbyLandmarks(auth, body).filter {
            it.type?.lowercase()?.let { type -> type !in excludedTypes } ?: false
        }
    }

    suspend fun getWikiPlaces(
        center: LatLng,
        lang: String? = null,
    ): List<NearbyLandmark> {
        // For null or "en", only the default endpoint is queried, and a failure there returns an
        // empty list.
        if (lang == null || lang == "en") {
            return responseOrNull {
                remoteApi.getNearbyLandmarks(center.toKeyString(), "json", "geosearch", "query",
                    "coordinates|pageimages|description|mapdata", 10000, 500, "type", 500).toList()
            } ?: emptyList()
        }

        val baseWikipedia = responseOrNull {
            remoteApi.getNearbyLandmarks(center.toKeyString(), "json", "geosearch", "query",
                "coordinates|pageimages|description|mapdata", 10000, 500, "type", 500).toMutableList()
        }

        val wikipedia = baseWikipedia ?: mutableListOf()

        // The language-specific Wikipedia results are appended only where no default-endpoint item
        // shares their id, so the default entry wins on duplicates. A failure on either request
        // just drops that request's results.
        val response = responseOrNull {
            remoteApi.getNearbyLandmarksFromUrl(
                "https://$lang.wikipedia.org/w/api.php/",
                center.toKeyString(),
                "json",
                "geosearch",
                "query",
                "coordinates|pageimages|description|mapdata",
                10000,
                500,
                "type",
                500
            )
        }

        response?.filterNot { wikipedia.any { local -> local.id == it.id } }
            ?.let { wikipedia.addAll(it) }

        return wikipedia
    }

    suspend fun insertIfNew(
        pois: List<NearbyLandmark>,
        center: LatLng,
        lang: String? = null
    ) {
        val stored = landmarkDao.getLandmarks()

        // A point is new only if no stored landmark has its id and none lies next to it.
        val newPois = pois.filterNot {
            (stored.any { storedPoi -> (it.id == storedPoi.id) || storedPoi.latLng.isNextTo(it.latLng) })
        }

        if (newPois.isEmpty()) return

        val searchLang = lang?.lowercase()

        val wikiPlaces = getWikiPlaces(center, searchLang)

        val updated = assignWikiPages(newPois, wikiPlaces)

        val storedUpdated = mutableListOf<NearbyLandmark>()

        storedUpdated.addAll(stored)
        storedUpdated.addAll(updated)

        // Frequencies are taken over stored and new landmarks together, but only the new ones get
        // points assigned and are written back.
        val pointsByDescription = storedUpdated.pointsByDescription()

        updated.forEach {
            val discovery = discoveryStore.findDiscovery(it.discoveryId)
            it.discovered = discovery != null
            it.points = pointsByDescription[it.description] ?: 2
        }

        landmarkDao.replaceLandmarks(updated)
    }

    private fun assignWikiPages(
        pois: List<NearbyLandmark>,
        wikiPlaces: List<NearbyLandmark>,
    ): List<NearbyLandmark> {
        // Each Wikipedia item is checked against its three nearest points, which must be within 25
        // m, or within 250 m with title similarity of at least 0.75. The most similar candidate
        // takes the page id, and a later item that matches the same point overwrites it.
        wikiPlaces.forEach { wikiItem ->

            val matchingLandmark = pois
                .sortedBy { distanceDiff(it.latLng, wikiItem.latLng) }.take(3)
                .filter {
                    val closeTo = distanceDiff(it.latLng, wikiItem.latLng) < 25
                    val similar =
                        distanceDiff(it.latLng, wikiItem.latLng) < 250 && similarity(
                            it.title,
                            wikiItem.title
                        ) >= 0.75
                    closeTo || similar
                }.maxByOrNull { similarity(it.title, wikiItem.title) }

            matchingLandmark?.wikiPageId = wikiItem.wikiPageId
        }

        val count = pois.count { it.wikiPageId != null }

        Log.d("wikiLandmarks", "landmarks with wiki pages: $count / ${pois.size}")

        val existing = mutableSetOf<String>()
        // The set's add returns false for a title already seen, so only the first point with each
        // title is kept.
        return pois.filter { existing.add(it.title) }
    }
}
