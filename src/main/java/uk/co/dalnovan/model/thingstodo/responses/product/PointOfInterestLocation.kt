/*
 * Pairs a Location with the integer id of an attraction.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class PointOfInterestLocation(
    val attractionId: Int,
    val location: Location
)
