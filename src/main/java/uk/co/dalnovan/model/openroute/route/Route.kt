/*
 * Models a route as an ordered point list, with waypoint indices into that list, distance and
 * duration totals, per-leg segments and optional surface, difficulty, green and steepness
 * breakdowns. Secondary constructors build an empty or point-only draft with zeroed totals, or
 * convert a trip by mapping its legs and steps into segments. Properties marked Exclude derive
 * display text, setup status, pie slices and waypoint positions from these fields and are left out
 * of Firestore mapping. getRouteStatus compares a user location against the points to choose a
 * view state.
 */
package uk.co.dalnovan.model.openroute.route

import android.location.Location
import com.google.firebase.firestore.Exclude
import app.ui.state.ViewState
import com.google.android.gms.maps.model.LatLng
import pie.PieData
import uk.co.dalnovan.R
import uk.co.dalnovan.model.openroute.route.difficulty.TrailDifficulty
import uk.co.dalnovan.model.openroute.route.green.Green
import uk.co.dalnovan.model.openroute.route.steepness.Steepness
import uk.co.dalnovan.model.openroute.route.surface.Surface
import uk.co.dalnovan.model.path.distanceDiff
import uk.co.dalnovan.model.path.toLatLng
import uk.co.dalnovan.model.trail.Trip

data class Route(
    val points: List<LatLng>,
    val elevation: List<Float>,
    val waypoints: List<Int>,
    val distance: Int,
    val duration: Int,
    val segments: List<RouteSegment>,
    val transportProfile: TransportProfile?,
    val surface: List<Surface>?,
    val difficulty: List<TrailDifficulty>?,
    val green: List<Green>?,
    val steepness: List<Steepness>?,
    val ascent: Float,
    val descent: Float,
    var tentativeEnd: Boolean? = null,
    var editable: Boolean = true
) {

    /**
     * Empty draft whose status is CHOOSE_START.
     */
    constructor() : this(emptyList())

    /**
     * With tentativeEnd null, a single point matches neither CONFIRM_START nor CHOOSE_NEXT and
     * falls through to BUILDING.
     */
    constructor(points: List<LatLng>) : this(points, emptyList(), TransportProfile.WALKING, null)

    /**
     * Only waypoint ids are kept; totals are zero and breakdowns empty.
     */
    constructor(
        points: List<LatLng>,
        waypoints: List<WayPoint>,
        transportProfile: TransportProfile,
        tentativeEnd: Boolean?,
    ) : this(
        points,
        emptyList(),
        waypoints.map { it.id },
        0,
        0,
        emptyList(),
        transportProfile,
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        0f,
        0f,
        tentativeEnd
    )

    /**
     * Coordinates become points, fractional distance and duration are truncated by toInt, and each
     * leg becomes one segment; tentativeEnd and editable are both false.
     */
    constructor(trip: Trip, waypoints: List<Int>) : this(
        points = trip.geometry.coordinates.map { it.toLatLng() },
        elevation = emptyList(),
        waypoints = waypoints,
        distance = trip.distance.toInt(),
        duration = trip.duration.toInt(),
        segments = trip.legs.map {
            // Fields the trip lacks are passed as 0.0, and each step takes -1 plus the in value of
            // each of its intersections.
            RouteSegment(
                0.0,
                0.0,
                it.distance,
                it.duration,
                it.steps.map { s ->
                    Step(s.distance, s.duration, s.maneuver.instruction, s.name, -1, s.intersections.map{ i -> i.`in` })
                }
            )
        },
        transportProfile = TransportProfile.WALKING,
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        0f,
        0f,
        false,
        false
    )

    /**
     * Metres to kilometres with two decimals in the default locale, e.g. 1500 gives "1.50".
     */
    @get:Exclude
    val distanceKilometers: String
        get() = "%.2f".format(distance.toFloat() / 1000)

    /**
     * Seconds to hours, e.g. 5400 gives "1.50".
     */
    @get:Exclude
    val durationHours: String
        get() = "%.2f".format(duration.toFloat() / 60 / 60)

    // Within 75 m of the closest route point the user counts as on the route
    @Exclude
    fun getRouteStatus(user: Location, previousState: ViewState?): ViewState {
        // minBy throws on an empty list, so at least one point is required.
        val closest = points.minBy { distanceDiff(user.toLatLng(), it) }
        val p = distanceDiff(closest, user.toLatLng())
        return if (p in 0f..75f) {
            // indexOf gives the first match; e.g. index 25 of 100 points gives 0.25, leaving 75%
            // of distance and duration, and progress never reaches 1.
            val percent = points.indexOf(closest).toFloat() / points.size
            ViewState.Dimensions(percent, (distance - distance * percent).toInt(), (duration - duration * percent).toInt())
        } else if (p > 75f && previousState is ViewState.Dimensions && user.accuracy < 30f) {
            // Beyond 75 m, Selected needs an on-route previous state and accuracy under 30 m;
            // otherwise Position.
            ViewState.Selected(p.toInt())
        } else {
            ViewState.Position(p.toInt())
        }
    }

    /**
     * Several profiles share one mapboxValue, so that value cannot be mapped back to a single
     * profile.
     */
    enum class TransportProfile(val orsValue: String, val mapboxValue: String) {
        DRIVING_CAR("driving-car", "driving"),
        CYCLING("cycling-regular", "cycling"),
        MOUNTAIN_BIKING("cycling-mountain", "cycling"),
        WALKING("foot-walking", "walking"),
        HIKING("foot-hiking", "walking"),
        WHEEL_CHAIR("wheelchair", "walking")
    }

    enum class SetupStatus {
        CHOOSE_START,
        CONFIRM_START,
        CHOOSE_NEXT,
        BUILDING,
        TOO_LONG_ERROR
    }

    /**
     * Checks run in order, so the one-point cases win over the 250000 limit, which is 250 km given
     * distance is in metres.
     */
    @get:Exclude
    val status: SetupStatus
        get() = when {
            points.size == 0 -> SetupStatus.CHOOSE_START
            points.size == 1 && tentativeEnd == true -> SetupStatus.CONFIRM_START
            points.size == 1 && tentativeEnd == false -> SetupStatus.CHOOSE_NEXT
            distance > 250000 -> SetupStatus.TOO_LONG_ERROR
            else -> SetupStatus.BUILDING
        }

    @get:Exclude
    val statusText: Int
        get() = when (status) {
            SetupStatus.CHOOSE_START -> R.string.choose_starting_point
            SetupStatus.CONFIRM_START -> R.string.confirm_selection
            SetupStatus.CHOOSE_NEXT -> R.string.choose_next_waypoint
            SetupStatus.TOO_LONG_ERROR -> R.string.too_long_error
            // BUILDING shows the app name rather than a status message.
            SetupStatus.BUILDING -> R.string.app_name
        }

    /**
     * Entries are grouped by type id and their percents summed per type; slices at or below 1% of
     * the total are dropped and the rest sorted largest first, e.g. sums 60, 39.5 and 0.5 keep
     * two. An empty list returns empty.
     */
    @get:Exclude
    val surfacePieData: List<PieData>
        get() {
            val surfaceList = surface.orEmpty()
                .groupBy { it.surfaceType.id }
                .map {
                    val st = it.value.first().surfaceType
                    PieData(it.value.fold(0f) { acc, s -> acc + s.percent }, st.description, st.color)
                }
            val totalLength = surfaceList.fold(0f) { acc, data -> acc + data.number }
            return surfaceList
                .filter { it.number / totalLength > 0.01 }
                .sortedByDescending { it.number }
        }

    /**
     * Indices outside points are skipped rather than throwing.
     */
    @get:Exclude
    val waypointLatLngs: List<LatLng>
        get() = waypoints.mapNotNull { points.getOrNull(it) }

    @get:Exclude
    val waypointMarkers: List<WayPoint>
        get() = waypointLatLngs.map { WayPoint(it, false) }

    // Points from the second-to-last waypoint to the end of the route
    @get:Exclude
    val endSegment: List<LatLng>
        get() = if (waypoints.size > 1) points.subList(waypoints[waypoints.size - 2], points.size) else emptyList()

    // A tentative end's last segment is left out of the totals
    @get:Exclude
    val totalDistance: Int
        get() = distance - if (tentativeEnd == true) segments.last().distance.toInt() else 0

    /**
     * When tentativeEnd is true, segments must not be empty, since last() throws on an empty list.
     */
    @get:Exclude
    val totalDuration: Int
        get() = duration - if (tentativeEnd == true) segments.last().duration.toInt() else 0
}
