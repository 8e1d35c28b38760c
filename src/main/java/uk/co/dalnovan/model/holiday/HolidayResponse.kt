/*
 * Wraps a list of per-country holiday sets; the no-argument constructor yields an empty list.
 */
package uk.co.dalnovan.model.holiday

data class HolidayResponse(
    val holidays: List<CountryHoliday>
) {
    constructor() : this(emptyList())
}
