/*
 * Pairs a Location with a pickup type held as a string.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class PickupLocation(
    val location: Location,
    val pickupType: String
)
