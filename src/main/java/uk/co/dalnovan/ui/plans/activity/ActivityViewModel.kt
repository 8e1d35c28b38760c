/*
 * Holds the activity plan list and the selected plan for the plan screens, and wraps the offline
 * map tile store's callbacks as suspend calls. Repository plans are regrouped into a single
 * category. The selection is kept as observable data and, optionally, as a separate id. Tile
 * regions are looked up and removed under the plan's id as a string.
 */
package uk.co.dalnovan.ui.plans.activity

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mapbox.common.TileRegion
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.repo.ActivityRepo
import app.repo.AffiliateRepo
import app.repo.CountryRepo
import app.repo.FirestoreHolder
import app.repo.OfflineTileStore
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.plan.PlanCategory

class ActivityViewModel(
        val activityRepo: ActivityRepo,
        val mapTileRepo: OfflineTileStore,
        private val prefs: SharedPreferences,
        val affiliateRepo: AffiliateRepo,
        val countryRepo: CountryRepo,
        val trailRepo: FirestoreHolder
) : ViewModel() {

    /**
     * Each emission of the repository's plans replaces the value with a one-element list: one
     * category holding every plan. postValue lets this run off the main thread.
     */
    val planCategories: MediatorLiveData<List<PlanCategory>> = MediatorLiveData<List<PlanCategory>>().apply {
        addSource(activityRepo.plans) { plans ->
            val category = PlanCategory("My activities", plans)
            postValue(listOf(category))
        }
    }

    @JvmField
    val selectedPlan = MutableLiveData<ActivityPlan?>()

    var selectedPlanId: Long? = null

    /**
     * With updateId false, only the observed plan changes and selectedPlanId keeps its earlier
     * value. Assigning value must happen on the main thread.
     */
    fun selectPlan(plan: ActivityPlan, updateId: Boolean) {
        if (updateId) this.selectedPlanId = plan.id
        this.selectedPlan.value = plan
    }

    /**
     * Suspends until the tile store's callback fires. Returns the stored region, or null for a
     * null plan or a failed lookup.
     */
    suspend fun getRouteDownloadInfo(plan: ActivityPlan?): TileRegion? {
        plan ?: return null
        // Looks up the offline tile region stored under the plan's id
        return suspendCoroutine<TileRegion?> { continuation ->
            mapTileRepo.tileStore.getTileRegion(plan.id.toString()) { expected ->
                continuation.resume(expected.value)
            }
        }.also {
            Log.d("kesD", "getRouteDownloadInfo: $it")
        }
    }

    /**
     * Returns true only when the tile store reports a successful removal, and false for a null
     * plan.
     */
    suspend fun unDownloadRoute(plan: ActivityPlan?): Boolean {
        plan ?: return false
        // Removes the offline tile region stored under the plan's id
        return suspendCoroutine<Boolean> { continuation ->
            mapTileRepo.tileStore.removeTileRegion(plan.id.toString()) { expected ->
                continuation.resume(expected.isValue)
            }
        }
    }

    suspend fun removePlanChanges(): ActivityPlan? {
        // Re-reads the selected plan from the repository, which drops any in-memory changes, and
        // posts it. The result is null when nothing is selected or the id is not found.
        val reloaded = selectedPlan.value?.id?.let { id -> activityRepo.getPlanById(id) }.apply {
            selectedPlan.postValue(this)
        }
        return reloaded
    }

    /**
     * True when no plan is selected or the repository returns null for the selected plan's id.
     */
    suspend fun selectedPlanIsNew(): Boolean =
            selectedPlan.value?.id?.let { id -> activityRepo.getPlanById(id) } == null
}
