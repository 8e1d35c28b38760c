/*
 * Holds product start and end points, redemption and pickup; only redemption is non-null.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class Logistics(
    val end: List<End>?,
    val redemption: Redemption,
    val start: List<Start>?,
    val travelerPickup: TravelerPickup?
)
