package uk.co.dalnovan.model.path

import android.content.Context
import android.util.Log
import annotations.DerivedProperty
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import extensions.formatKm
import extensions.toEventPoints
import geo.pathLength
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.math.roundToInt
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
     * Throws NullPointerException if id, startDate, endDate, points or travelSegments is null;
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

    fun add(point: LatLng) {
        points.add(point)
    }

    val bounds: LatLngBounds
        get() {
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
     * Keeps every (size / max)-th point: 10 points with max 3 keep indices 0, 3, 6, 9, so the
     * result can exceed max. Fewer points than max keeps all; max 0 throws.
     */
    fun getMaxPoints(max: Int): List<LatLng> {
        return points.filterIndexed { index, _ ->
            Log.d("kesD", "getMaxPoints: $index ${points.size} $max")
            (points.size / max) == 0 || index % (points.size / max) == 0
        }
    }

    val explorationAndTransportationDistances: Pair<Int, Int>
        get() {
            val unknownTravelSegs =
                getTransportStats(listOf(1, 2, 3), true).toFloat()
            val motorisedTravelSegs = getTransportStats(listOf(4, 5), true).toFloat()
            // Spreads the path length over both groups in proportion to their segment lengths.
            val estimatedMetersPerSec = totalLength / (unknownTravelSegs + motorisedTravelSegs)
            val discoveredMeters = (estimatedMetersPerSec * unknownTravelSegs).toInt()
            val skippedMeters = (motorisedTravelSegs * estimatedMetersPerSec).toInt()
            return Pair(discoveredMeters, skippedMeters)
        }

    val metersExplored: Int @DerivedProperty
            get() = explorationAndTransportationDistances.first

    val explorationAndTransportationTime: Pair<Long, Long>
        get() {
            return Pair(getTransportStats(listOf(1, 2, 3), false), getTransportStats(listOf(4, 5), false))
        }

    fun duration(): Long {
        // Falls back to 1 rather than 0 so callers can divide by it.
        return endDate?.time?.minus(startDate.time) ?: 1L
    }

    /**
     * The sublist end index is exclusive; indices outside points throw. A null travelSegments
     * gives 0.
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
     * A type wins only with over 70% of both the path length and the duration; if several qualify,
     * the last group checked wins.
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
        // Throws when points is empty.
        return "start: $startDate end: $endDate points in path: ${points.size} first point: ${points[0]} segments: $travelSegments"
    }

    val lengthInKm: String
        get() = totalLength.formatKm()
    val totalLength: Int
        get() = points.pathLength().roundToInt()


    suspend fun getDescription(context: Context): String {
        return getDescription(points, context, mainTransportType)
    }

    val titleOrDefault: String @DerivedProperty get() = title ?: "Exploration"
    val pointsEarned: Int
        @DerivedProperty get() {
            // Integer division: 1999 meters earn 1 point.
            return (metersExplored / 1000)
        }

    val dateTxt: String @DerivedProperty get() = SimpleDateFormat("dd MMM yyyy").format(startDate)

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
    val coverPhoto: String? @DerivedProperty get() {
        val photo = mediaItems.firstOrNull()
        // Only the first item is checked, so a blank first entry gives no cover even when later
        // entries exist.
        if (photo?.trim().isNullOrEmpty()) return null
        return photo
    }

    /**
     * Counts blank entries too, so this can be true while coverPhoto is null.
     */
    val hasPhotos: Boolean @DerivedProperty get() = mediaItems.isNotEmpty()
}
