package uk.co.dalnovan.ui.plans.trip.weather

import lists.TravelStyleItem

class TemperatureDescendingComparator : Comparator<TravelStyleItem> {
    /**
     * Arguments swapped to order by value, highest first; ties keep input order.
     */
    override fun compare(a: TravelStyleItem, b: TravelStyleItem): Int = compareValues(b.value, a.value)
}
