/*
 * Models a recorded trip as an ordered list of LatLng points plus optional travel segments, each
 * covering an index range of those points with a transport type id. Type ids 1 to 3 are counted as
 * exploration and 4 and 5 as transport, and segment distances come from the sublist of points each
 * segment covers. All statistics are getters or functions that recompute from the current points
 * and segments on every call. Top-level helpers total these figures over lists of paths, build
 * display items, and produce a text description from reverse-geocoded city names. They treat the
 * point (0,0) as a break between paths.
 */
package uk.co.dalnovan.model.path

import android.content.Context
import android.location.Location
import android.util.Log
import app.location.utils.formatKm
import app.location.utils.getAddressWithTimeout
import app.location.utils.getCityName
import app.location.utils.metersToKm
import app.location.utils.pathLength
import app.location.utils.toEventPoints
import app.utils.formatDuration
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.firestore.Exclude
import com.google.maps.android.SphericalUtil.computeLength
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin
import lists.TravelStyleItem
import timeline.PathEvent
import uk.co.dalnovan.R
import uk.co.dalnovan.model.user.paths.PathMini

data class Path(
    val id: Long = UUID.randomUUID().mostSignificantBits,
    var title: String? = null,
    val startDate: Date = Date(),
    var endDate: Date? = null,
    val points: ArrayList<LatLng>,
    val travelSegments: ArrayList<TravelSegment>?,
    val countryCode: String?,
    val elevationPoints: ArrayList<Int>? = null,
    var mediaItems: List<String> = listOf()
) {
    /**
     * Rebuilds a path from PathMini: id, startDate, endDate, points, each point's a and b, and
     * travelSegments must be non-null or !! throws; a null mediaItems becomes an empty list and
     * elevationPoints stays null.
     */
    constructor(pathMini: PathMini) : this(
        id = pathMini.id!!,
        title = pathMini.title,
        startDate = pathMini.startDate!!,
        endDate = pathMini.endDate!!,
        points = pathMini.points!!.map { pointMini ->
            LatLng(pointMini.a!!, pointMini.b!!)
        }.let { ArrayList(it) },
        travelSegments = pathMini.travelSegments!!.map {
            TravelSegment(it)
        }.let { ArrayList(it) },
        countryCode = pathMini.countryCode,
        mediaItems = pathMini.mediaItems ?: listOf()
    )

    /**
     * Mutates points in place, so every derived value reflects the new point on its next read.
     */
    fun add(point: LatLng) {
        points.add(point)
    }

    val bounds: LatLngBounds
        get() {
            // Latitude limits start inverted (low at 180, high at -180) so the first point
            // replaces both.
            var lowLat = 180.0
            var highLat = -180.0
            var lowLng = -180.0
            var highLng = 180.0
            points.forEach {
                if (it.latitude < lowLat) {
                    lowLat = it.latitude
                }
                if (it.latitude > highLat) {
                    highLat = it.latitude
                }
                if (it.longitude > lowLng) {
                    lowLng = it.longitude
                }
                if (it.longitude < highLng) {
                    highLng = it.longitude
                }
            }

            val southWesternLatLng = LatLng(lowLat, lowLng)
            val northEasternLatLng = LatLng(highLat, highLng)

            return LatLngBounds.builder()
                .include(southWesternLatLng)
                .include(northEasternLatLng)
                .build()
        }

    /**
     * Keeps every (size / max)-th point; for example 250 points with max 100 gives step 2 and 125
     * points, while fewer points than max makes the step 0 and keeps them all.
     */
    fun getMaxPoints(max: Int): List<LatLng> {
        return points.filterIndexed { index, _ ->
            Log.d("kesD", "getMaxPoints: $index ${points.size} $max")
            (points.size / max) == 0 || index % (points.size / max) == 0
        }
    }

    /**
     * Scales the segment lengths so they add up to totalLength; for example totalLength 1200 with
     * 600 exploration and 200 transport gives factor 1.5, so 900 and 300. With no matching
     * segments the factor becomes infinite or NaN, and both results come out as 0.
     */
    val explorationAndTransportationDistances: Pair<Int, Int>
        get() {
            val unknownTravelSegs =
                getTransportStats(listOf(1, 2, 3), true).toFloat()
            val motorisedTravelSegs = getTransportStats(listOf(4, 5), true).toFloat()
            val estimatedMetersPerSec = totalLength / (unknownTravelSegs + motorisedTravelSegs)
            val discoveredMeters = (estimatedMetersPerSec * unknownTravelSegs).toInt()
            val skippedMeters = (motorisedTravelSegs * estimatedMetersPerSec).toInt()
            return Pair(discoveredMeters, skippedMeters)
        }

    /**
     * Reads only the first value but still computes the whole pair.
     */
    val metersExplored: Int @Exclude
            get() = explorationAndTransportationDistances.first

    /**
     * Elapsed milliseconds of exploration segments (types 1 to 3) and transport segments (types 4
     * and 5).
     */
    val explorationAndTransportationTime: Pair<Long, Long>
        get() {
            return Pair(getTransportStats(listOf(1, 2, 3), false), getTransportStats(listOf(4, 5), false))
        }

    /**
     * Returns 1 when endDate is null, so the division in mainTransportType has a nonzero divisor
     * for unfinished paths.
     */
    fun duration(): Long {
        return endDate?.time?.minus(startDate.time) ?: 1L
    }

    /**
     * When the flag is true it sums the path length of each matching segment's points; when false
     * it sums the segment's end time minus start time in milliseconds. subList excludes endIndex
     * and throws if the range falls outside points. A null segment list gives 0.
     */
    fun getTransportStats(transportTypes: List<Int?>, measureTimeInstead: Boolean): Long {
        return travelSegments?.filter {
            transportTypes.contains(it.transportTypeId)
        }?.sumOf {
            if (measureTimeInstead) {
                points.subList(it.index, it.endIndex).pathLength().toLong()
            } else it.endTime.time - it.startTime.time
        } ?: 0
    }


    /**
     * Picks a type only if its segments hold over 70% of totalLength and over 70% of duration; for
     * example 800 of 1000 and 45 of 60 minutes gives 0.8 and 0.75, so "cycle". Any other outcome,
     * including types 4 and 5, gives "adventure".
     */
    val mainTransportType: String
        get() {
            return (travelSegments?.let {
                val duration: Float = duration().toFloat()
                var keyWithMaxAmountDistance = -1
                it.groupBy { seg -> seg.transportTypeId }
                    .forEach { (transportTypeId, segs) ->
                        val distance = segs.sumOf { seg ->
                            points.subList(seg.index, seg.endIndex).pathLength()
                        }
                        val timeVal = segs.sumOf { seg ->
                            seg.endTime.time - seg.startTime.time
                        }.toDouble()
                        // forEach overwrites the key, so if several types pass, the last group in
                        // groupBy order wins.
                        if (distance / totalLength > 0.7 && timeVal/duration > 0.7) keyWithMaxAmountDistance = transportTypeId
                    }
                when (keyWithMaxAmountDistance) {
                    1 -> "walk"
                    2 -> "run"
                    3 -> "cycle"
                    else -> "adventure"
                }
            }) ?: "adventure"
        }

    override fun toString(): String {
        return "start: $startDate end: $endDate points in path: ${points.size} first point: ${points[0]} segments: $travelSegments"
    }

    val lengthInKm: String
        get() = totalLength.formatKm()
    /**
     * Rounded to an Int, so it feeds the integer maths in the distance split and pointsEarned.
     */
    val totalLength: Int
        get() = points.pathLength().roundToInt()


    /**
     * Uses mainTransportType as the action word, so the text reads for example "... walk around
     * ...".
     */
    suspend fun getDescription(context: Context): String {
        return getDescription(points, context, mainTransportType)
    }

    val titleOrDefault: String @Exclude get() = title ?: "Exploration"
    /**
     * Integer division truncates, so 2999 explored gives 2.
     */
    val pointsEarned: Int
        @Exclude get() {
            return (metersExplored / 1000)
        }

    /**
     * Builds a new formatter on each read and uses the default locale, giving day, short month
     * name and four-digit year.
     */
    val dateTxt: String @Exclude get() = SimpleDateFormat("dd MMM yyyy").format(startDate)

    /**
     * Always two events: the start one at the first point with 0 points and no media, the stop one
     * at the last point with pointsEarned and mediaItems. The stop date may be null.
     */
    val pathEvents: List<PathEvent> get() = listOf(
        PathEvent(
            "Started exploring",
            points.firstOrNull(),
            points.toEventPoints(),
            startDate,
            R.drawable.ic_walking,
            countryCode,
            title,
            true,
            id,
            0,
            null
        ),
        PathEvent(
            "Stopped exploring",
            points.lastOrNull(),
            points.toEventPoints(),
            endDate,
            R.drawable.ic_walking,
            countryCode,
            title,
            false,
            id,
            pointsEarned,
            mediaItems
        )
    )
    /**
     * Looks only at the first entry and returns null if it is missing, empty or whitespace.
     */
    val coverPhoto: String? @Exclude get() {
        val photo = mediaItems.firstOrNull()
        if (photo?.trim().isNullOrEmpty()) return null
        return photo
    }

    /**
     * True for any non-empty list, even when coverPhoto is null because the first entry is blank.
     */
    val hasPhotos: Boolean @Exclude get() = mediaItems.isNotEmpty()
}

/**
 * Location.distanceBetween writes the distance in metres to index 0; the array has room for the
 * bearings it may also write.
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
 * Returns the larger of the full latitude span and longitude span in degrees, not half of it.
 */
fun LatLngBounds.centerRadius(): Double {
    val centerToNorthCorner = northeast.latitude - southwest.latitude
    val centerToEastCorner = northeast.longitude - southwest.longitude
    return max(centerToNorthCorner, centerToEastCorner)
}

/**
 * Both differences must be under 0.0003 degrees; the test is per axis, not a true distance.
 */
fun LatLng.isNextTo(latLng: LatLng): Boolean {
    val latDifference = abs(latitude - latLng.latitude)
    val lngDifference = abs(longitude - latLng.longitude)
    return latDifference < .0003 && lngDifference < .0003
}

fun Location.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * Adds up each path's pair, recomputing every path's segment lengths.
 */
fun List<Path>.getExplorationAndTransportationDistances(): Pair<Int, Int> {
    var totalExploration = 0
    var totalTransportation = 0
    for (path in this) {
        val (exploration, transportation) = path.explorationAndTransportationDistances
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
        val (exploration, transportation) = path.explorationAndTransportationTime
        totalExploration += exploration
        totalTransportation += transportation
    }

    return totalExploration to totalTransportation
}

/**
 * With breaks, appends (0,0) after each path as a separator and keeps existing points unchanged.
 * Without breaks, it drops every point that isBreak matches and adds no separators.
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

/**
 * Counts points with all break markers removed.
 */
fun List<Path>.totalSize(): Int {
    return allPoints(false).size
}

/**
 * Defaults to the last point, so if no point is farther than 0 metres the last one is returned.
 * Distances are truncated to Int before later comparisons, and first() throws on an empty list.
 */
fun List<LatLng>.getFurthestPoint(): LatLng {
    val firstPoint = this.first()

    var furthestPointDistance = 0
    var furthestPoint = this.last()

    for (point in this) {
        if (distanceDiff(firstPoint, point) > furthestPointDistance) {
            furthestPointDistance = distanceDiff(firstPoint, point).toInt()
            furthestPoint = point
        }
    }
    return furthestPoint
}

/**
 * Returns zero, one or two items, skipping a category whose total distance is 0. Only the
 * exploration texts are lowercased.
 */
fun List<Path>.getPathStats(): List<TravelStyleItem> {
    val pathStats = mutableListOf<TravelStyleItem>()

    val (explorationDistance, transportationDistance) = this.getExplorationAndTransportationDistances()
    val (explorationTime, transportationTime) = this.getExplorationAndTransportationTimes()

    if (explorationDistance > 0) {
        pathStats.add(
            TravelStyleItem(
                title = explorationDistance.metersToKm().toString().lowercase(),
                subtitle = "Explored",
                text = explorationTime.formatDuration(false).toString().lowercase(),
                label = "",
                icon = R.drawable.ic_walking
            )
        )
    }

    if (transportationDistance > 0) {
        pathStats.add(
            TravelStyleItem(
                title = transportationDistance.metersToKm().toString(),
                subtitle = "Transported",
                text = transportationTime.formatDuration(true).toString(),
                label = "",
                icon = R.drawable.ic_driving
            )
        )
    }
    return pathStats
}

/**
 * Returns the default Exploration path stat, titled from the first path.
 */
suspend fun List<Path>.getPathLandmarkStat(context: Context): List<TravelStyleItem> {
    // An empty list gives an empty result rather than calling first().
    if (this.isEmpty()) return listOf()

    // exploration
    val firstPath = this.first()

    // The suspending description, which reverse-geocodes, runs only when the first path has no
    // title.
    return listOf(
        TravelStyleItem(
            title = firstPath.title ?: firstPath.getDescription(context),
            subtitle = "Exploration",
            text = null,
            label = null,
            icon = R.drawable.ic_timeline_24,
            id = firstPath.id.toString(),
        )
    )
}

/**
 * Returns four points at bearings 45, 135, 225 and 315 degrees, each the given metres away, using
 * the spherical destination formula.
 */
fun LatLng.areaAroundPoint(meters: Int): List<LatLng> {
    // generate some points that are x meters from this point
    val angleStart = 45
    val angleEnd = 315
    val angleDist = 90

    val latLngs = mutableListOf<LatLng>()
    for (ang in angleStart..angleEnd step angleDist) {
        val meterRadius = meters.toDouble()
        // Converts metres to an angle in radians by dividing by the mean Earth radius in metres.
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
        // atan2 gives the longitude offset, added to the start longitude without wrapping to ±180.
        val dlon = atan2(
            sin(trueAngle) * angularOffset,
            cosAngularDistance - sinThisLatitude * sinLatitude
        )
        latLngs.add(LatLng(Math.toDegrees(asin(sinLatitude)), Math.toDegrees(thisLongitude + dlon)))
    }
    // Reversed, so the order is 315, 225, 135, 45 degrees: north-west, south-west, south-east,
    // north-east.
    return latLngs.reversed()
}

/**
 * Matches the separator that allPoints inserts, so a real fix at exactly (0,0) is also treated as
 * a break.
 */
fun LatLng.isBreak(): Boolean {
    return latitude == 0.0 && longitude == 0.0
}

/**
 * Returns null for an empty list because LatLngBounds.Builder.build throws when no point was
 * included.
 */
fun List<LatLng>.getPolygonLatLngBounds(): LatLngBounds? {
    if (this.isEmpty()) return null
    val latLngBounds = LatLngBounds.builder()
    for (point in this) {
        latLngBounds.include(point)
    }
    return latLngBounds.build()
}

/**
 * Requires a non-empty list. It geocodes the start point and one chosen far point, then joins the
 * length, the lowercased action word and an optional place phrase.
 */
suspend fun getDescription(latLngs: List<LatLng>, context: Context, actionName: String): String {
    val startPoint = latLngs.first()
    val endPoint = latLngs.last()
    val furthestPoint = latLngs.getFurthestPoint()
    val furthestPointDistance = distanceDiff(startPoint, furthestPoint).toInt()

    // Uses the end point if it lies farther than half the furthest distance, else the furthest
    // point; for example furthest 2000 and end 1500 gives 1000 < 1500, so the end point.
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

    // Two equal city names give "around"; two nulls are also equal, but ofStr then drops the
    // phrase.
    val transitTypeStr = if (midPointLoc == startPointLoc) "around" else "to"
    // " and back" needs the end within 250 metres of the start, the furthest point beyond 500
    // metres, and different cities.
    val endingStr = if (distanceDiff(startPoint,
            endPoint
        ) < 250 && furthestPointDistance > 500 && midPointLoc != startPointLoc
    ) {
        " and back"
    } else {
        ""
    }

    // Length comes from SphericalUtil.computeLength over all points, not from pathLength.
    val lengthStr = computeLength(latLngs).roundToInt().metersToKm().toString().lowercase()

    // The place phrase appears only when both city lookups return a name.
    val ofStr = if (midPointLoc != null && startPointLoc != null) {
        " $transitTypeStr $midPointLoc$endingStr"
    } else {
        ""
    }
    return "$lengthStr ${actionName.lowercase()}$ofStr"
}
