/*
 * Applies a place chosen in the picker to the tour search filters of TourFilterDialogFragment. The
 * picker names its kind in the "SelectionType" extra and the id in "placeId". A continent is found
 * in the loaded continent list by comparing its id as text, and a country is found through the
 * country repository. The matching filter is set from the place's name and tourRadarId, the other
 * filter is cleared, and the same filters object is posted back to the view model.
 */
package app.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import uk.co.dalnovan.ui.plans.trip.search.TourFilterDialogFragment
import uk.co.dalnovan.ui.plans.trip.search.TourSearchFilter

/**
 * Activity result of the place picker of TourFilterDialogFragment.
 */
class TourFilterResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val tourFilterDialogFragment = target as TourFilterDialogFragment
        if (result.resultCode == -1 && result.data != null) {
            val data = result.data!!
            // A missing or unknown selection type leaves the filters unchanged.
            when (data.getStringExtra("SelectionType")) {
                "continents" -> {
                    val model = tourFilterDialogFragment.getViewModel()
                    // A result of these types must carry placeId, or the !! throws
                    // NullPointerException.
                    val continentId = data.getStringExtra("placeId")!!
                    val continent = model.continentRepository.load()
                        .find { continentId == it.id.toString() }
                    if (continent != null) {
                        val filtersLiveData = model.filters
                        val filters = filtersLiveData.value
                        if (filters != null) {
                            filters.continentId = TourSearchFilter.TextId(continent.name, continent.tourRadarId)
                            filters.countryId = null
                        }
                        // The post happens even when the current filters value is null, so
                        // observers then receive null.
                        filtersLiveData.postValue(filters)
                    }
                }
                "countries" -> {
                    val model = tourFilterDialogFragment.getViewModel()
                    val countryId = data.getStringExtra("placeId")!!
                    val country = model.countryRepository.findCountry(countryId)
                    if (country != null) {
                        val filtersLiveData = model.filters
                        val filters = filtersLiveData.value
                        if (filters != null) {
                            // A country with no tourRadarId clears both the country and continent
                            // filters.
                            filters.countryId = country.tourRadarId?.let { TourSearchFilter.TextId(country.name, it) }
                            filters.continentId = null
                        }
                        filtersLiveData.postValue(filters)
                    }
                }
            }
        }
    }
}
