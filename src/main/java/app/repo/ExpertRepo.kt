/*
 * Builds a descriptor for each numbered expert feature and checks whether its usage count has
 * reached the limit for the current plan. Counts come from stored preference counters for tips and
 * translations, or from the number of rows the trip and activity DAOs return, so those two
 * builders suspend. getFeature maps a number from 0 to 8 to its builder. hasReachedLimit picks the
 * expert or free limit based on the "isExpert" flag and compares it with that count.
 */
package app.repo

import android.content.SharedPreferences
import app.data.ActivityPlanDao
import app.data.TripDao
import app.expert2.ExpertFeature
import app.location.utils.PrefsHelper
import uk.co.dalnovan.R

class ExpertRepo(private val tripDao: TripDao, private val activityDao: ActivityPlanDao, val prefs: SharedPreferences) {
    /**
     * Numbers outside 0 to 8 give null rather than throwing.
     */
    suspend fun getFeature(expertFeature: Int) = when(expertFeature){
        0 -> travelTipsFeature()
        1 -> downloadableRoutesFeature()
        2 -> translationsFeature()
        3 -> tripsFeature()
        4 -> activitiesFeature()
        5 -> tripCostFeature()
        6 -> mapAdviceFeature()
        7 -> visaMapFeature()
        8 -> weatherFeature()
        else -> null
    }

    /**
     * Example: not expert, free limit 3 and used 3 gives 3 >= 3, so true. A null limit counts as 1
     * and a null count as 0.
     */
    suspend fun hasReachedLimit(expertFeature: Int): Boolean {
        // A feature number with no builder never counts as limited.
        val feature = getFeature(expertFeature) ?: return false
        val limit = if (prefs.getBoolean("isExpert", false)) {
            feature.expertLimit ?: 1
        } else {
            feature.freeLimit ?: 1
        }
        return (feature.used ?: 0) >= limit
    }

    private suspend fun activitiesFeature(): ExpertFeature {
        // Loads every stored activity plan only to count them.
        val items = activityDao.getAll().size
        return ExpertFeature(4, R.drawable.ic_hiking, R.string.activity_plans, R.string.activity_plans_description, 5, 50, items, false, 0)
    }

    private fun travelTipsFeature(): ExpertFeature {
        // Only incrementUsedTravelTips below raises this counter.
        val items = prefs.getInt("usedTravelTips", 0)
        return ExpertFeature(0, R.drawable.ic_bulb, R.string.travel_tips, R.string.travel_tips_description, 3, 100, items, false, 0)
    }

    private fun translationsFeature(): ExpertFeature {
        val items = prefs.getInt("usedTranslations", 0)
        return ExpertFeature(2, R.drawable.ic_translate, R.string.info_translations, R.string.info_translations_description, 3, 100, items, false, 0)
    }

    private fun downloadableRoutesFeature(): ExpertFeature {
        // With null limits and a null count, hasReachedLimit sees 0 >= 1 and returns false. The
        // same holds for features 5 to 8.
        return ExpertFeature(1, R.drawable.ic_download, R.string.downloadable_routes, R.string.downloadable_routes_description, null, null, null, false, 0)
    }

    private suspend fun tripsFeature(): ExpertFeature {
        val items = tripDao.getAllTrips().size
        return ExpertFeature(3, R.drawable.ic_plane, R.string.trip_plans, R.string.trip_plans_description, 3, 25, items, false, 0)
    }

    private fun tripCostFeature(): ExpertFeature {
        return ExpertFeature(5, R.drawable.ic_money, R.string.trip_cost_breakdown, R.string.trip_cost_description, null, null, null, false, 0)
    }

    private fun mapAdviceFeature(): ExpertFeature {
        // Features 6, 7 and 8 pass true where the other features pass false.
        return ExpertFeature(6, R.drawable.ic_warning, R.string.advice_map, R.string.advice_map_description, null, null, null, true, 0)
    }

    private fun visaMapFeature(): ExpertFeature {
        return ExpertFeature(7, R.drawable.ic_passport, R.string.visa_map, R.string.visa_map_description, null, null, null, true, 0)
    }

    private fun weatherFeature(): ExpertFeature {
        return ExpertFeature(8, R.drawable.ic_sun, R.string.weather_estimates, R.string.weather_estimates_description, null, null, null, true, 0)
    }

    /**
     * The list order differs from the numbering in getFeature. Each call runs both DAO queries
     * again.
     */
    suspend fun getAllFeatures() = listOf(
        travelTipsFeature(),
        translationsFeature(),
        activitiesFeature(),
        tripsFeature(),
        downloadableRoutesFeature(),
        tripCostFeature(),
        mapAdviceFeature(),
        visaMapFeature(),
        weatherFeature()
    )

    /**
     * Reads the stored count, adds one and writes it back, so the next travelTipsFeature call
     * reports the new value.
     */
    fun incrementUsedTravelTips() {
        val usedTravelTips = prefs.getInt("usedTravelTips", 0) + 1
        PrefsHelper.accessor.putValue(prefs, "usedTravelTips", usedTravelTips)
    }
}
