/*
 * Wraps one page of tour search results; getTours converts the items to Tours in list order
 * without reading either page number.
 */
package uk.co.dalnovan.model.tour.search

import uk.co.dalnovan.model.tour.model.Tour

data class TourSearchResponse(
    val current_page: Int,
    val items: MutableList<TourSearchItem>,
    val next_page: Int
) {
    fun getTours(): List<Tour> {
        return items
            .map { it.toTour() }
    }
}
