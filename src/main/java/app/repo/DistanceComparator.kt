/*
 * Orders plans by the distance from one fixed location to each plan's first point, nearest first.
 */
package app.repo

import com.google.android.gms.maps.model.LatLng

import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.path.distanceDiff

class DistanceComparator(private val location: LatLng) : Comparator<ActivityPlan> {
    override fun compare(first: ActivityPlan, second: ActivityPlan): Int {
        val f = distanceDiff(location, first.points.first())
        val s = distanceDiff(location, second.points.first())
        // Equal distances give 0, so sortedWith keeps their prior order.
        return f.compareTo(s)
    }
}
