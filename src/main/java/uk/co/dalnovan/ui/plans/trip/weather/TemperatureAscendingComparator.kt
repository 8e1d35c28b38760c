package uk.co.dalnovan.ui.plans.trip.weather

import lists.TravelStyleItem

class TemperatureAscendingComparator : Comparator<TravelStyleItem> {
    /**
     * Orders by value, lowest first; sortedWith keeps ties in input order.
     */
    override fun compare(a: TravelStyleItem, b: TravelStyleItem): Int = compareValues(a.value, b.value)
}
