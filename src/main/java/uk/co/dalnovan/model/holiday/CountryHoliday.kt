/*
 * Pairs a country code with its holidays; the no-argument constructor gives empty defaults.
 */
package uk.co.dalnovan.model.holiday

data class CountryHoliday(val countryCode: String, val holidays: List<Holiday>) {
    constructor() : this("", emptyList())
}
