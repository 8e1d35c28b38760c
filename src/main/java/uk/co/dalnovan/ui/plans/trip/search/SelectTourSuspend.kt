/*
 * Sends a page of tours to the fragment's adapter from a coroutine: the extension suspends in
 * submitData, and SelectTourSuspend wraps that call as a scope-taking suspend lambda.
 */
package uk.co.dalnovan.ui.plans.trip.search

import androidx.paging.PagingData
import uk.co.dalnovan.model.tour.model.Tour

suspend fun TourListFragment.submitTours(tours: PagingData<Tour>) = tourAdapter.submitData(tours)

/** The coroutine TourListFragment (Java) launches for each page of tours: submitTours. */
class SelectTourSuspend(
    private val fragment: TourListFragment,
    private val tours: PagingData<Tour>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The scope argument is ignored; the call uses only the fragment and page captured at
    // construction.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.submitTours(tours)
}
