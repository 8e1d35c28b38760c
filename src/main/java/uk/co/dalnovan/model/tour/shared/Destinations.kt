/*
 * Groups a list of City records and a list of Country records into one value.
 */
package uk.co.dalnovan.model.tour.shared

data class Destinations(
    val cities: List<City>,
    val countries: List<Country>
)
