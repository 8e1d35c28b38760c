package uk.co.dalnovan.model.path

import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil.computeLength
import formatting.formatDuration
import geocoding.getAddressWithTimeout
import geocoding.getCityName
import lists.TravelStyleItem
import units.metersToKm
import uk.co.dalnovan.R
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Location.distanceBetween puts the distance in meters in results[0]; the other slots hold
 * bearings and are ignored.
 */
fun distanceDiff(a: LatLng, b: LatLng): Float {
    val results = FloatArray(3)
    Location.distanceBetween(
        a.latitude,
        a.longitude,
        b.latitude,
        b.longitude,
        results
    )
    return results[0]
}

/**
 * Despite the name, this returns the larger of the latitude and longitude spans in degrees,
 * measured across the whole box.
 */
fun LatLngBounds.centerRadius(): Double {
    val centerToNorthCorner = northeast.latitude - southwest.latitude
    val centerToEastCorner = northeast.longitude - southwest.longitude
    return max(centerToNorthCorner, centerToEastCorner)
}

fun LatLng.isNextTo(latLng: LatLng): Boolean {
    val latDifference = abs(latitude - latLng.latitude)
    val lngDifference = abs(longitude - latLng.longitude)
    // Both axes must be strictly under 0.0003 degrees; in latitude that is about 33 m.
    return latDifference < .0003 && lngDifference < .0003
}

fun Location.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

fun List<Path>.getExplorationAndTransportationDistances(): Pair<Int, Int> {
    var totalExploration = 0
    var totalTransportation = 0
    for (path in this) {
        val (exploration, transportation) = path.getExplorationAndTransportationDistances()
        totalExploration += exploration
        totalTransportation += transportation
    }
    return totalExploration to totalTransportation
}

fun List<Path>.getTotalExplorationDistance(): Int {
    return this.getExplorationAndTransportationDistances().first
}

fun List<Path>.getExplorationAndTransportationTimes(): Pair<Long, Long> {
    var totalExploration = 0L
    var totalTransportation = 0L

    for (path in this) {
        val (exploration, transportation) = path.getExplorationAndTransportationTime()
        totalExploration += exploration
        totalTransportation += transportation
    }

    return totalExploration to totalTransportation
}

/**
 * With breaks, a LatLng(0.0, 0.0) marker follows every path, including the last. Without breaks,
 * markers already inside paths are dropped too.
 */
fun List<Path>.allPoints(includeBreaks: Boolean = true): List<LatLng> {
    val latLngs = mutableListOf<LatLng>()
    for (path in this) {
        if (includeBreaks) {
            latLngs.addAll(path.points)
            // add location break
            latLngs.add(LatLng(0.0, 0.0))
            continue
        }
        for (point in path.points) {
            if (!point.isBreak()) {
                latLngs.add(point)
            }
        }
    }
    return latLngs
}

fun List<Path>.totalSize(): Int {
    return allPoints(false).size
}

/**
 * Throws on an empty list. If no point is farther than the first, the last point is returned.
 */
fun List<LatLng>.getFurthestPoint(): LatLng {
    val firstPoint = this.first()

    var furthestPointDistance = 0
    var furthestPoint = this.last()

    for (point in this) {
        if (distanceDiff(firstPoint, point) > furthestPointDistance) {
            // The stored distance is truncated to whole meters, and later points are compared
            // against that truncated value.
            furthestPointDistance = distanceDiff(firstPoint, point).toInt()
            furthestPoint = point
        }
    }
    return furthestPoint
}

fun List<Path>.getPathStats(): List<TravelStyleItem> {
    val pathStats = mutableListOf<TravelStyleItem>()

    val (explorationDistance, transportationDistance) = this.getExplorationAndTransportationDistances()
    val (explorationTime, transportationTime) = this.getExplorationAndTransportationTimes()

    // A stat is added only when its distance is positive, so the list may hold zero, one or two
    // items.
    if (explorationDistance > 0) {
        pathStats.add(
            TravelStyleItem(
                title = explorationDistance.metersToKm().toString().lowercase(),
                subtitle = "Explored",
                desc = explorationTime.formatDuration(false).toString().lowercase(),
                "",
                iconDrawable = R.drawable.ic_walking
            )
        )
    }

    if (transportationDistance > 0) {
        pathStats.add(
            TravelStyleItem(
                title = transportationDistance.metersToKm().toString(),
                subtitle = "Transported",
                desc = transportationTime.formatDuration(true).toString(),
                "",
                iconDrawable = R.drawable.ic_driving
            )
        )
    }
    return pathStats
}

/**
 * Returns the default Exploration path stat, titled from the first path.
 */
suspend fun List<Path>.getPathLandmarkStat(context: Context): List<TravelStyleItem> {
    // An empty list yields no stat rather than failing on first().
    if (this.isEmpty()) return listOf()

    // exploration
    val firstPath = this.first()

    return listOf(
        TravelStyleItem(
            title = firstPath.title ?: firstPath.getDescription(context),
            subtitle = "Exploration",
            desc = null,
            null,
            iconDrawable = R.drawable.ic_timeline_24,
            id = firstPath.id.toString(),
        )
    )
}

/**
 * Builds four points at bearings 45, 135, 225 and 315 degrees, each `meters` away along the
 * sphere. The reversed result runs from 315 down to 45.
 */
fun LatLng.areaAroundPoint(meters: Int): List<LatLng> {
    // generate some points that are x meters from this point
    val angleStart = 45
    val angleEnd = 315
    val angleDist = 90

    val latLngs = mutableListOf<LatLng>()
    for (ang in angleStart..angleEnd step angleDist) {
        val meterRadius = meters.toDouble()
        // This is the angular distance on a sphere of radius 6371009 m. For example, 1000 m gives
        // about 1.57e-4 rad.
        val angularDistance = meterRadius / 6371009
        val trueAngle = Math.toRadians(ang.toDouble())
        val thisLatitude = Math.toRadians(latitude)
        val thisLongitude = Math.toRadians(longitude)
        val cosAngularDistance = cos(angularDistance)
        val sinAngularDistance = sin(angularDistance)
        val sinThisLatitude = sin(thisLatitude)
        val angularOffset = sinAngularDistance * cos(thisLatitude)
        // sine of the destination latitude
        val sinLatitude = cos(trueAngle) * angularOffset + cosAngularDistance * sinThisLatitude
        val dlon = atan2(
            sin(trueAngle) * angularOffset,
            cosAngularDistance - sinThisLatitude * sinLatitude
        )
        latLngs.add(LatLng(Math.toDegrees(asin(sinLatitude)), Math.toDegrees(thisLongitude + dlon)))
    }
    return latLngs.reversed()
}

/**
 * (0, 0) is reserved as the path separator, so a real fix at exactly that spot also counts as a
 * break.
 */
fun LatLng.isBreak(): Boolean {
    return latitude == 0.0 && longitude == 0.0
}

fun List<LatLng>.getPolygonLatLngBounds(): LatLngBounds? {
    // LatLngBounds.Builder.build() throws when no point was included, so an empty list returns
    // null instead.
    if (this.isEmpty()) return null
    val latLngBounds = LatLngBounds.builder()
    for (point in this) {
        latLngBounds.include(point)
    }
    return latLngBounds.build()
}

/**
 * Throws on an empty list. Both geocoding lookups may return null; in that case the place phrase
 * is left out.
 */
suspend fun getDescription(latLngs: List<LatLng>, context: Context, actionName: String): String {
    val startPoint = latLngs.first()
    val endPoint = latLngs.last()
    val furthestPoint = latLngs.getFurthestPoint()
    val furthestPointDistance = distanceDiff(startPoint, furthestPoint).toInt()

    // The end point names the trip unless it lies within half the furthest distance. For example,
    // with the furthest point at 2000 m and the end at 300 m, the furthest point is used.
    val midPoint = if (distanceDiff(startPoint, furthestPoint) / 2 < distanceDiff(
            startPoint,
            endPoint
        )
    ) {
        endPoint
    } else {
        furthestPoint
    }

    val midPointLoc = context.getAddressWithTimeout(midPoint)?.getCityName()
    val startPointLoc = context.getAddressWithTimeout(startPoint)?.getCityName()

    val transitTypeStr = if (midPointLoc == startPointLoc) "around" else "to"
    // " and back" requires the end to be within 250 m of the start, the furthest point to be
    // beyond 500 m, and a different city.
    val endingStr = if (distanceDiff(startPoint,
            endPoint
        ) < 250 && furthestPointDistance > 500 && midPointLoc != startPointLoc
    ) {
        " and back"
    } else {
        ""
    }

    val lengthStr = computeLength(latLngs).roundToInt().metersToKm().toString().lowercase()

    val ofStr = if (midPointLoc != null && startPointLoc != null) {
        " $transitTypeStr $midPointLoc$endingStr"
    } else {
        ""
    }
    return "$lengthStr ${actionName.lowercase()}$ofStr"
}
