package uk.co.dalnovan.model.trail

import android.util.Log
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.activity.ActivityType

/*
    Path object that holds the waypoints of the trail and basic trail metadata
 */
data class Trail(
    val id: Long = 0,
    val title: String = "",
    val route: Route = Route(),
    val landmarks:List<RouteLandmark> = emptyList(),
    val cityId:Int = 0,
    val popularity:Int = 0
){

    data class RouteLandmark(
        val title:String,
        val latLng:List<Double>,
        val description:String?,
        var thumbnail:String?,
        val importance:Int?
    ){
        /**
         * A landmark built this way has an empty latLng, so toActivityPlan throws on it.
         */
        constructor():this("",emptyList(),null,null,null)
    }

    /**
     * Throws if route has no trips, or if a landmark's latLng holds fewer than two values.
     * Coordinates must equal the landmark exactly, otherwise its index is -1.
     */
    fun toActivityPlan(): ActivityPlan{
        return ActivityPlan(
            id=id,
            title=title,
            route=uk.co.dalnovan.model.openroute.route.Route(
                trip = route.trips.first(),
                // index of the first route coordinate matching each landmark (latLng is [lng, lat])
                waypoints = landmarks.map { landmark->
                    route.trips.first().geometry.coordinates.indexOfFirst { coordinate ->
                        coordinate.a==landmark.latLng[1] && coordinate.b == landmark.latLng[0]
                    }.also { p-> Log.d("kesD", "toActivityPlan: $p")}
                }
            ),
            type= ActivityType.getType(2)
        )
    }
}
