/*
 * Pairs polygon-set Coordinates with a free-form type string.
 */
package uk.co.dalnovan.model.countries

data class Geometry(
    val coordinates: Coordinates,
    val type: String
)
