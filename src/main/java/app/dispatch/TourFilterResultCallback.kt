package app.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import uk.co.dalnovan.ui.plans.trip.search.TourFilterDialogFragment
import uk.co.dalnovan.ui.plans.trip.search.TourFilters

/**
 * Activity result of the place picker of TourFilterDialogFragment.
 */
class TourFilterResultCallback(val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val tourFilterDialogFragment = target as TourFilterDialogFragment
        if (result.resultCode == -1 && result.data != null) {
            val data = result.data!!
            // Only continent and country selections change the filters; other selection
            // types are ignored.
            when (data.getStringExtra("SelectionType")) {
                "continents" -> {
                    val model = tourFilterDialogFragment.viewModel
                    val continentId = data.getStringExtra("placeId")!!
                    val continent = model.continentRepository.getContinents()
                        .find { continentId == it.id.toString() }
                    if (continent != null) {
                        val filtersLiveData = model.filters
                        val filters = filtersLiveData.d() as TourFilters?
                        if (filters != null) {
                            // Picking a continent clears the country, and picking a
                            // country below clears the continent, so at most one place
                            // filter is set.
                            filters.continent = TourFilters.Place(continent.name, continent.tourRadarId)
                            filters.country = null
                        }
                        filtersLiveData.j(filters)
                    }
                }
                "countries" -> {
                    val model = tourFilterDialogFragment.viewModel
                    val countryId = data.getStringExtra("placeId")!!
                    val country = model.countryRepository.findCountry(countryId)
                    if (country != null) {
                        val filtersLiveData = model.filters
                        val filters = filtersLiveData.d() as TourFilters?
                        if (filters != null) {
                            // A country without a tour id leaves the country filter empty
                            // while still clearing the continent.
                            filters.country = country.tourRadarId?.let { TourFilters.Place(country.name, it) }
                            filters.continent = null
                        }
                        filtersLiveData.j(filters)
                    }
                }
            }
        }
    }
}
