/*
 * Pairs the two ISO 3166-1 country code forms listed for each leg.
 */
package uk.co.dalnovan.model.mapbox.directions

data class Admin(
    val iso_3166_1: String,
    val iso_3166_1_alpha3: String
)
