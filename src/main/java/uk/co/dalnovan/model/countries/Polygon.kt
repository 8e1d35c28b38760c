/*
 * A single latitude/longitude point stored as two plain Double values.
 */
package uk.co.dalnovan.model.countries

data class Polygon(
        val latitude: Double,
        val longitude: Double
)
