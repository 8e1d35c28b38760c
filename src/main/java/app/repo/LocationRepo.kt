/*
 * Keeps the user's current location, the exploring flag and the saved discoveries, using
 * SharedPreferences and a DAO. Each discovery insert or delete goes to the DAO and then sets the
 * "updateDiscoveries" preference to true. updateLocation turns each location fix into a
 * LocationAddress. When no address is given, it reuses the stored one if that is within 50 m, then
 * saves the result and publishes it. Area queries load landmark discoveries by country code and
 * keep those that lie inside a border polygon, tested by ray casting.
 */
package app.repo

import android.content.SharedPreferences
import android.location.Address
import android.location.Location
import androidx.lifecycle.MutableLiveData
import api.ViatorApi
import app.data.DiscoveryDao
import app.location.utils.PrefsHelper
import app.location.utils.toKeyString
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.map.LocationAddress
import uk.co.dalnovan.model.map.LocationAddressKt
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.path.toLatLng
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.wikiPage.NearbyLandmark

class LocationRepo(
    private val prefs: SharedPreferences,
    val discoveryDao: DiscoveryDao,
    private val api: ViatorApi
) {

    val discoveries = discoveryDao.observeDiscoveries()
    /**
     * Starts from the "isExploring" preference so the flag survives restarts; setExploring keeps
     * the LiveData and the preference in step.
     */
    val isExploring = MutableLiveData(prefs.getBoolean("isExploring", false))
    val currentAddress = MutableLiveData<LocationAddress>()

    val lastLocation = MutableLiveData<LocationAddress>()
    /**
     * Epoch milliseconds of the last lastLocation publish; starting at 0 means the first
     * updateLocation call always publishes.
     */
    private var lastAddressTime = 0L

    /**
     * Starts as Idle; Found and Arrived each carry a NearbyLandmark.
     */
    val repoState = MutableLiveData<RepoState>(RepoState.Idle)

    suspend fun insertDiscovery(discovery: Discovery) {
        discoveryDao.insertDiscovery(discovery)
        PrefsHelper.accessor.putValue(prefs, "updateDiscoveries", true)
    }

    suspend fun deleteDiscovery(discovery: Discovery) {
        discoveryDao.deleteDiscovery(discovery)
        PrefsHelper.accessor.putValue(prefs, "updateDiscoveries", true)
    }

    fun updateLocation(location: Location, address: Address?): LocationAddress {
        // Meters from the previous currentAddress, or 1f on the first fix, when there is none yet.
        val distance = currentAddress.value
            ?.let { distanceDiff(location.toLatLng(), it.location.toLatLng()) }
            ?: 1f
        // Without a fresh address, reuse the last stored one if it is still close by
        val usedAddress = address ?: prefs.getString("LastAddress", null)?.let {
            val preAddress = LocationAddressKt.toAddress(it)
            // For example, a stored address 30 m away is reused, but at 60 m usedAddress becomes
            // null.
            if (distanceDiff(location.toLatLng(), LatLng(preAddress.latitude, preAddress.longitude)) < 50f) preAddress else null
        }
        val locAddress = LocationAddress(location, usedAddress, Date(), distance)
        // Only a non-null address is saved, so a fix without one leaves the previous "LastAddress"
        // in place.
        locAddress.address?.let { PrefsHelper.accessor.putValue(prefs, "LastAddress", LocationAddressKt.toJson(it)) }
        PrefsHelper.accessor.putValue(prefs, "LastLatLng", locAddress.latLng.toKeyString())
        currentAddress.value = locAddress
        // lastLocation is refreshed at most every 30 seconds
        if (lastAddressTime + 30000 < System.currentTimeMillis()) {
            lastLocation.value = locAddress
            // With a publish at 100000 ms, a call at 125000 skips it and one at 131000 publishes
            // again; the check is strict, so 130000 still skips.
            lastAddressTime = System.currentTimeMillis()
        }
        return locAddress
    }

    fun setExploring(exploring: Boolean) {
        // Only a real change writes anything, so repeating the same value does not start a new
        // currentPathId.
        if (isExploring.value != exploring) {
            isExploring.value = exploring
            prefs.edit().putBoolean("isExploring", exploring).apply()
            if (exploring) {
                // Each start of exploring gets a new path id from the current epoch milliseconds.
                PrefsHelper.accessor.putValue(prefs, "currentPathId", Date().time)
            } else {
                PrefsHelper.accessor.putValue(prefs, "nextExplorationMilestone", 1000)
            }
        }
    }

    suspend fun hasDiscovered(title: String): Boolean {
        return discoveryDao.findDiscovery(title) != null
    }

    suspend fun getDiscoveriesByType(type: DiscoveryType): List<Discovery> {
        return discoveryDao.getDiscoveriesByType(type)
    }

    suspend fun getDiscoveriesByTypeAndName(
        type: DiscoveryType,
        name: String
    ): List<Discovery> {
        return discoveryDao.getDiscoveriesByTypeAndCity(type, name)
    }

    suspend fun searchByTitle(name: String): List<Discovery> {
        // Queries shorter than two characters return nothing without touching the DAO; otherwise
        // at most 3 matches are returned, shortest titles first.
        if (name.length > 1) {
            return discoveryDao.findDiscoveriesByName(name)
                .sortedBy { it.title.length }.take(3)
        } else {
            return emptyList()
        }
    }

    suspend fun getDiscoveryByName(cityName: String): Discovery? {
        return discoveryDao.findDiscovery(cityName)
    }

    suspend fun getDiscoveriesInArea(
        polygons: List<List<LatLng>>,
        countryCode: String
    ): List<Discovery> {
        // The country code is passed as the name, which getDiscoveriesByTypeAndName forwards as
        // the DAO's city argument.
        val discoveries = getDiscoveriesByTypeAndName(DiscoveryType.LANDMARK, countryCode)
        // Each polygon is tested on its own and the results are flattened, so a landmark inside
        // two polygons appears twice.
        val pathDiscoveries = polygons.flatMap { path ->
            discoveries.filter { discovery ->
                val lng = discovery.latLng
                var i: Int
                var j: Int
                // Ray casting: the point is inside when it crosses an odd number of edges
                var result = false
                // An empty polygon skips the loop and leaves every landmark outside.
                j = path.size - 1
                i = 0
                while (i < path.size) {
                    // Edge (j, i) counts only when it straddles the point's longitude and the
                    // point's latitude is below the edge's latitude at that longitude; the
                    // straddle also keeps the divisor non-zero.
                    if (path[i].longitude > lng.longitude != path[j].longitude > lng.longitude && (lng.latitude < (path[j].latitude - path[i].latitude) * (lng.longitude - path[i].longitude) / (path[j].longitude - path[i].longitude) + path[i].latitude)
                    ) {
                        result = !result
                    }
                    // j trails i, so the first edge checked is the closing one, from the last
                    // vertex to the first.
                    j = i++
                }
                result
            }
        }
        return pathDiscoveries
    }

    suspend fun getLandmarkDiscoveriesByRegionId(cityName: String): List<Discovery> {
        val discovery = getDiscoveryByName(cityName)
        val path = discovery?.borders
        val countryCode = discovery?.countryCode
        // An unknown name, or a discovery without borders or a country code, gives an empty list.
        return if (path == null || countryCode == null) {
            emptyList()
        } else {
            getDiscoveriesInArea(path, countryCode)
        }
    }

    suspend fun restoreAll(discoveries: List<Discovery>) {
        // Inserts one at a time and, unlike insertDiscovery, does not set "updateDiscoveries".
        discoveries.forEach { discoveryDao.insertDiscovery(it) }
    }

    suspend fun manuallyAddCountryDiscovery(country: Country) {
        // Uses Date(0) and the first point of the first polygon; first() throws if polygons or the
        // first polygon is empty.
        discoveryDao.insertDiscovery(
            Discovery(
                country.id,
                country.name,
                Date(0),
                DiscoveryType.COUNTRY,
                country.polygons.first().first(),
                country.id,
                null,
                null,
                null,
                country.polygons,
                null,
                0,
                country.continent
            )
        )
        PrefsHelper.accessor.putValue(prefs, "updateDiscoveries", true)
    }

    sealed class RepoState {
        object Idle : RepoState()
        class Found(val landmark: NearbyLandmark) : RepoState()
        class Arrived(val landmark: NearbyLandmark) : RepoState()
    }

    fun getDiscoveriesLiveData(type: DiscoveryType) =
        discoveryDao.observeDiscoveriesByType(type)

}
