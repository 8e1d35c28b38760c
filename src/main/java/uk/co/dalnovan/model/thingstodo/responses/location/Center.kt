/*
 * Holds one geographic point as latitude and longitude double values.
 */
package uk.co.dalnovan.model.thingstodo.responses.location

data class Center(
    val latitude: Double,
    val longitude: Double
)
