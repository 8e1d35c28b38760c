/*
 * Immutable record of a country's code, name, currency, outlet types and location id.
 */
package uk.co.dalnovan.model.tour.shared

data class Country(
    val country_code: String,
    val country_name: String,
    val currency_code: String,
    val currency_name: String,
    val electricity_outlets: List<String>,
    val location_id: Int
)
