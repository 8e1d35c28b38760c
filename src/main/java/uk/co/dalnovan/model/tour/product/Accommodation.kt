/*
 * Groups accommodation entries with an optional description and an included flag.
 */
package uk.co.dalnovan.model.tour.product

data class Accommodation(
    val accommodations: List<AccommodationX>,
    val description: String?,
    val is_included: Boolean,
    val ship_rooms: List<Any>
)
