package uk.co.dalnovan.ui.plans.trip.weather

import lists.TravelStyleItem

class TemperatureDescendingComparator : Comparator<TravelStyleItem> {
    /**
     * Arguments swapped to order by sortValue, highest first; ties keep input order.
     */
    override fun compare(a: TravelStyleItem, b: TravelStyleItem): Int = compareValues(b.sortValue, a.sortValue)
}
