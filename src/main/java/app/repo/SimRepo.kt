/*
 * Keeps SIM plans in LiveData that starts from a JSON copy in preferences. When that is empty, it
 * fetches the plans once, fills in each coverage's country name and saves the result back.
 */
package app.repo

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.location.utils.PrefsHelper
import com.google.gson.Gson
import api.PlansApi
import uk.co.dalnovan.model.airalo.SimPlan
import uk.co.dalnovan.model.countries.Country

class SimRepo(private val service: PlansApi, private val prefs: SharedPreferences) {
    /**
     * Null when no plans were stored.
     */
    val simPlans = MutableLiveData(prefs.getString("simPlans", null)?.let {
        Gson().fromJson(it, Array<SimPlan>::class.java).toList()
    })

    suspend fun getPlans(countryLookup: (String) -> Country?) {
        // Cached plans are kept; the service is only asked when there are none
        if (!simPlans.value.isNullOrEmpty()) return
        // A null response becomes an empty list. Because empty counts as absent, the next call
        // asks again. Coverages with no matching country get "".
        simPlans.value = responseOrNull { service.fetchPlans() }?.toList().orEmpty().onEach {
            it.coverages.forEach { coverage ->
                coverage.country = countryLookup(coverage.name)?.name ?: ""
            }
        }
        PrefsHelper.accessor.putValue(prefs, "simPlans", Gson().toJson(simPlans.value))
    }
}
