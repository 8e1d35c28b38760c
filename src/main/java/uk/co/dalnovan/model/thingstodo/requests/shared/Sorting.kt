/*
 * Defines the sort and order string values and maps them both ways to chip view ids: a selected
 * chip id becomes a sort or order string, and a stored string picks the chip to reselect.
 */
package uk.co.dalnovan.model.thingstodo.requests.shared

import androidx.annotation.IdRes
import uk.co.dalnovan.R

data class Sorting(
    val order: String?,
    val sort: String
) {
    companion object {
        const val SORT_DATE_ADDED = "DATE"
        const val SORT_DEPARTURE = "DEPARTURE"
        const val SORT_PRICE = "PRICE"
        const val SORT_DEFAULT = "DEFAULT"
        const val SORT_DURATION = "DURATION"
        const val SORT_RATING = "RATING"

        const val ORDER_ASCENDING = "ASCENDING"
        const val ORDER_DESCENDING = "DESCENDING"

        /**
         * No order and SORT_DEFAULT, the sort value that PaginationSearch.filterNotActive treats
         * as unsorted.
         */
        fun getDefault() = Sorting(null, SORT_DEFAULT)

        /**
         * featured_chip, null and any unlisted id all give SORT_DEFAULT.
         */
        fun getSort(@IdRes id: Int?) =
            when (id) {
                R.id.featured_chip -> SORT_DEFAULT
                R.id.price_chip -> SORT_PRICE
                R.id.duration_chip -> SORT_DURATION
                R.id.rating_chip -> SORT_RATING
                R.id.date_chip -> SORT_DATE_ADDED
                R.id.departure_chip -> SORT_DEPARTURE
                else -> SORT_DEFAULT
            }

        /**
         * SORT_DEFAULT, null and any unknown string fall to featured_chip, so
         * getSort(getSortId(s)) returns s for the five other sorts and SORT_DEFAULT otherwise.
         */
        fun getSortId(sort: String?) =
            when (sort) {
                SORT_DATE_ADDED -> R.id.date_chip
                SORT_DEPARTURE -> R.id.departure_chip
                SORT_PRICE -> R.id.price_chip
                SORT_DURATION -> R.id.duration_chip
                SORT_RATING -> R.id.rating_chip
                else -> R.id.featured_chip
            }

        fun getOrder(id: Int) =
            when (id) {
                R.id.ascending_chip -> ORDER_ASCENDING
                R.id.descending_chip -> ORDER_DESCENDING
                else -> null
            }

        /**
         * Unlike sort, an unknown or null order maps to null rather than to a default chip id.
         */
        fun getOrderId(order: String?) =
            when (order) {
                ORDER_ASCENDING -> R.id.ascending_chip
                ORDER_DESCENDING -> R.id.descending_chip
                else -> null
            }
    }
}
