/*
 * Wraps a plan DAO: each write goes to the DAO and then sets the "updateActivities" preference to
 * true, while location queries load every plan and measure from each plan's first point with
 * distanceDiff.
 */
package app.repo

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.google.android.gms.maps.model.LatLng

import app.data.ActivityPlanDao
import app.location.utils.PrefsHelper
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.path.distanceDiff

class ActivityRepo(val dao: ActivityPlanDao, val prefs: SharedPreferences) {

    val plans: LiveData<List<ActivityPlan>> = dao.observeAll()

    suspend fun insert(plan: ActivityPlan) {
        dao.insert(plan)
        // Runs only after the DAO call returns, so a throwing write leaves the flag unchanged.
        PrefsHelper.accessor.putValue(prefs, "updateActivities", true)
    }

    suspend fun update(plan: ActivityPlan)  {
        dao.update(plan)
        PrefsHelper.accessor.putValue(prefs, "updateActivities", true)
    }

    suspend fun delete(plan: ActivityPlan)  {
        dao.delete(plan)
        PrefsHelper.accessor.putValue(prefs, "updateActivities", true)
    }

    suspend fun getPlanById(id: Long) = dao.getById(id)

    suspend fun getAllPlans() = dao.getAll()

    // The closest plan, only if its start lies within a fixed distance of the location
    suspend fun getClosePlan(location: LatLng): ActivityPlan? {
        // Null when there are no plans; a closest plan at 2500 or more is also dropped.
        getClosestPlan(location)?.let{
            val diff = distanceDiff(it.points.first(), location)
            return if(diff < 2500f)
                it
            else
                null
        }
        return null
    }
    /**
     * minByOrNull gives null for an empty list, and on ties it keeps the earliest plan.
     */
    suspend fun getClosestPlan(location: LatLng) = getAllPlans().
    minByOrNull {
        distanceDiff(it.points.first(), location)
    }

    suspend fun getClosePlans(location: LatLng, maxDistance: Int): List<ActivityPlan> =
        (getAllPlans().filter {
            // Skipping plans with no points keeps the comparator's first() calls from failing.
            it.points.isNotEmpty() && distanceDiff(location, it.points.first()) < maxDistance
        }).sortedWith(DistanceComparator(location))

}
