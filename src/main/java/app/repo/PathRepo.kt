/*
 * Keeps stored travel paths up to date from location fixes, persisting them through PathDao and
 * keeping the current path id and an "updatePaths" flag in SharedPreferences. updateFromLocation
 * checks the first stored path against the "currentPathId" preference, then either extends it
 * through addPointToPath or creates it through startNewPath. addPointToPath filters out unsuitable
 * fixes, classifies speed into an action and starts a new travel segment whenever the action
 * changes. Every change is saved by inserting the whole mutated Path.
 */
package app.repo

import android.content.SharedPreferences
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import app.data.PathDao
import app.location.utils.PrefsHelper
import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.model.path.TravelSegment
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.path.getAction
import uk.co.dalnovan.model.path.toLatLng
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class PathRepo(
    val source: PathDao, val prefs: SharedPreferences
) {
    val currentPath: LiveData<Path> = source.observeById()
    val allPaths: LiveData<List<Path>> = source.observeAll()

    /**
     * Returns the path read before the update. If a point was added, it is that same object,
     * already mutated; if a new path was started, it is the earlier non-current path or null.
     */
    suspend fun updateFromLocation(location: Location, predictionModelId: String): Path? {
        val currentPath = source.getPaths().getOrNull(0)

        if (currentPath?.id == getCurrentPathId()) {
            addPointToPath(currentPath, Date(), location.toLatLng(), location)
        } else {
            startNewPath(location.toLatLng(), null, location)
        }

        return currentPath
    }

    suspend fun deletePath(path: Path) {
        source.delete(path)
        PrefsHelper.accessor.putValue(prefs, "updatePaths", true)
    }

    suspend fun restoreAll(paths: List<Path>) {
        paths.forEach { source.insert(it) }
    }

    /**
     * Returns early when the first stored path already has the current id, so repeated calls
     * insert no duplicate. The new path takes its id from the preference and begins and ends at
     * one moment. It holds one point and one segment at index 0, with action 0 when there is no
     * location.
     */
    suspend fun startNewPath(latLng: LatLng, country: Country?, location: Location?) {
        val currentPath = source.getPaths().getOrNull(0)

        if (currentPath?.id == getCurrentPathId()) return

        val currentTime = Date()
        val action = location?.let { location.speed.getAction().id } ?: 0
        val travelSegment = TravelSegment(0, 0, action, latLng, latLng, currentTime, currentTime)

        source.insert(
            Path(
                getCurrentPathId(),
                null,
                currentTime,
                currentTime,
                arrayListOf(latLng),
                arrayListOf(travelSegment),
                country?.id,
                arrayListOf()
            )
        )

        PrefsHelper.accessor.putValue(prefs, "updatePaths", true)
    }

    suspend fun addPointToPath(path: Path, currentTime: Date, latLng: LatLng, location: Location): Boolean {
        val distanceDiffFromLast = distanceDiff(latLng, path.points.last())
        // endDate must be non-null. The gap is truncated to whole seconds, so fixes under a second
        // apart fall back to the reported speed.
        val secondsDiffFromLast = TimeUnit.MILLISECONDS.toSeconds(currentTime.time - path.endDate!!.time)
        val actualSpeed = if (secondsDiffFromLast > 0) distanceDiffFromLast / secondsDiffFromLast else location.speed

        // Accept the point only if it moved far enough and the fix is accurate, or it is a fast, moderately accurate fix after a long gap
        val didAddPoint = distanceDiffFromLast > 10 && (location.accuracy < 50 || (secondsDiffFromLast > 300 && location.accuracy < 150 && location.speed > 50))

        Log.d("PathUpdateLog", "didAdd: $didAddPoint | distanceDiff: ${distanceDiffFromLast.toInt()} | secondsDiff: $secondsDiffFromLast | latLng: ${location.latitude},${location.longitude} | accuracy: ${location.accuracy} | speed: ${location.speed} | self calculated speed: $actualSpeed | provider: ${location.provider} |")

        if (didAddPoint) {
            // Keeps the reported speed when it is within 10 of the computed one. Reported 5 and
            // computed 8 gives 5, but reported 5 and computed 20 gives 20.
            val locationService = location.speed.takeIf { abs(it - actualSpeed) < 10 } ?: actualSpeed

            val action = locationService.getAction()
            val lastTravelInfo = path.travelSegments!![path.travelSegments.size - 1]

            // When both the new action and the last segment are 0, only the end times advance and
            // no point is stored, yet the method still returns true.
            if (action.id == 0 && lastTravelInfo.transportTypeId == 0) {
                lastTravelInfo.endTime = currentTime
                path.endDate = currentTime
            } else {
                // The previous point is redundant when it lies almost exactly on a short line between its predecessor and the new point
                val isStraightLine = if (path.points.size > 1) {
                    val start = path.points[path.points.size - 2]
                    val previous = path.points[path.points.size - 1]
                    // For example, start-to-previous 40 and previous-to-new 50 against a direct
                    // distance of 90 give a diff of 0, so with a total under 100 the middle point
                    // is dropped.
                    val target = distanceDiff(latLng, previous) + distanceDiff(start, previous)
                    val total = distanceDiff(start, latLng)
                    val diff = abs(target / total - 1)

                    Log.d("kesD", "isStraightLine: diff: $diff target: $target total: $total")

                    total < 100 && diff < 0.01
                } else false

                if (isStraightLine) path.points.removeLast()

                // lastTravelInfo still refers to the old segment. So the old segment ends, and any
                // new segment starts, at the index the new point is about to take.
                if (lastTravelInfo.transportTypeId != action.id) {
                    path.travelSegments.add(TravelSegment(path.points.size, path.points.size, action.id, latLng, latLng, currentTime, currentTime))
                }

                lastTravelInfo.endIndex = path.points.size
                lastTravelInfo.endLatLng = latLng
                lastTravelInfo.endTime = currentTime

                path.points.add(latLng)
                path.endDate = currentTime
            }

            // Saves the mutated path without setting the updatePaths flag.
            source.insert(path)
            return true
        }

        return false
    }

    suspend fun updatePath(path: Path) {
        source.insert(path)
        PrefsHelper.accessor.putValue(prefs, "updatePaths", true)
    }

    /**
     * Returns -1 when no id has been stored.
     */
    fun getCurrentPathId(): Long = prefs.getLong("currentPathId", -1L)
}
