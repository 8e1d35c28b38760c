package uk.co.dalnovan.ui.plans.trip.search

import androidx.paging.PagingData
import uk.co.dalnovan.model.tour.model.Tour

/**
 * Suspends until a newer PagingData replaces this one, so call it from a cancellable coroutine.
 */
suspend fun TourListFragment.submitTours(tours: PagingData<Tour>) = tourAdapter.submitData(tours)
