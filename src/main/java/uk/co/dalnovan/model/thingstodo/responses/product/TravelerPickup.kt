/*
 * Describes traveler pickup; locations, minutes before departure and the option type may be null,
 * so callers must handle them missing.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class TravelerPickup(
    val additionalInfo: String,
    val allowCustomTravelerPickup: Boolean,
    val locations: List<PickupLocation>?,
    val minutesBeforeDepartureTimeForPickup: Int?,
    val pickupOptionType: String?
)
