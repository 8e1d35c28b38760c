package app.repo

import android.content.SharedPreferences
import api.MapsApi
import api.MapboxApi
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import uk.co.dalnovan.model.openroute.autocomplete.SearchItem
import uk.co.dalnovan.model.openroute.elevation.Elevation
import uk.co.dalnovan.model.openroute.route.Route
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.place.DiscoveryType

/**
 * Routes and elevations from openrouteservice, and the planned route kept in preferences under
 * "route" (MapViewModel reads it back when it is built). A failed request gives null.
 */
class RouteRepo(
    private val orsService: MapsApi,
    private val mapboxService: MapboxApi,
    val prefs: SharedPreferences,
) {
    private val auth = "YOUR_ORS_API_KEY"

    /** Routes through the points in order; the route's elevation and extras come with it. */
    suspend fun getRoute(points: List<LatLng>, transportProfile: Route.TransportProfile): Route? {
        val body = hashMapOf<String, Any>(
            "coordinates" to points.map { listOf(it.longitude, it.latitude) },
            "elevation" to true,
            "extra_info" to listOf("surface", "steepness", "green", "traildifficulty"),
        )
        return try {
            orsService.getRouteGeoJson(body, transportProfile.orsValue, auth)
        } catch (e: Exception) {
            null
        }
    }

    /** Elevation along the points, as [longitude, latitude, elevation] rows. */
    suspend fun getElevation(points: List<LatLng>): Elevation? {
        val body = hashMapOf<String, Any>(
            "format_in" to "polyline",
            "format_out" to "geojson",
            "geometry" to points.map { listOf(it.longitude, it.latitude) },
        )
        return try {
            orsService.getElevationLine(body, auth)
        } catch (e: Exception) {
            null
        }
    }

    /** Keeps the route for the next start; a null route clears it. */
    fun saveRoute(route: Route?) {
        prefs.edit().apply {
            if (route == null) remove("route") else putString("route", Gson().toJson(route))
        }.apply()
    }

    /** The search screen's recent picks, newest first (a JSON list under "recentSearch"); empty when there are none. */
    fun getRecentSearches(): MutableList<SearchItem> =
        prefs.getString("recentSearch", null)
            ?.let { Gson().fromJson(it, Array<SearchItem>::class.java)?.toMutableList() }
            ?: mutableListOf()

    /**
     * The search screen's place search: openrouteservice autocomplete around preferredCoordinate, else
     * around the current position. Distances are from the current position; a country result with no
     * image gets its country id (from its ISO3 code). A failed request gives null.
     */
    suspend fun search(
        query: String,
        preferredCoordinate: LatLng?,
        coordinate: LatLng?,
        countryIdOf: (String) -> String?
    ): List<SearchItem>? {
        val focus = preferredCoordinate ?: coordinate
        val items = responseOrNull {
            orsService.autocompleteLocations(auth, query, focus?.longitude, focus?.latitude, 10)
        } ?: return null
        return items.map { item ->
            if (coordinate != null) item.distanceInMeters = distanceDiff(coordinate, item.latLng).toInt()
            if (item.discoveryType == DiscoveryType.COUNTRY && item.imgUrl == null) item.imgUrl = item.iso3Country?.let(countryIdOf)
            item
        }
    }
}
