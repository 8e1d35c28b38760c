package app.search.listeners

import kotlinx.coroutines.delay
import uk.co.dalnovan.ui.search.SearchActivity

class SearchInputJob(
    private val activity: SearchActivity,
    private val query: String
) {
    suspend operator fun invoke() {
        // Without a place-list request, waits one second before querying; absent intent flags read
        // as false.
        if (!activity.isPlaceListRequested()) {
            delay(1000)
        }
        activity.getSearchViewModel().getResults(
            trimmedQuery = query.trim(),
            position = activity.discoveryLatLng,
            reqForContinents = activity.intent.getBooleanExtra("continents", false),
            reqForCountries = activity.intent.getBooleanExtra("countries", false),
            reqForCities = activity.intent.getBooleanExtra("cities", false),
            resultsFromMapPlacesAsWell = activity.intent.getBooleanExtra("searchOnlyPlaces", false)
        )
    }
}
