/*
 * Runs a place search through the search activity's view model for the trimmed query. It uses the
 * activity's discovery coordinate and intent flags, each defaulting to false when absent.
 */
package app.search.listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import uk.co.dalnovan.ui.search.SearchActivity

class SearchInputJob(
    private val activity: SearchActivity,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Waits one second unless the place list was requested; if the launching job is cancelled
        // during the delay, no search runs.
        if (!activity.isPlaceListRequested()) {
            delay(1000)
        }
        activity.getSearchViewModel().getResults(
            input = query.trim(),
            preferredCoordinate = activity.discoveryLatLng,
            includeContinents = activity.intent.getBooleanExtra("continents", false),
            includeCountries = activity.intent.getBooleanExtra("countries", false),
            includeCities = activity.intent.getBooleanExtra("cities", false),
            isFinal = activity.intent.getBooleanExtra("searchOnlyPlaces", false)
        )
    }
}
