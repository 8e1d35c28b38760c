/*
 * Pairs a tour type's id and name with its group's id and name.
 */
package uk.co.dalnovan.model.tour.shared

data class TourType(
    val group_id: Int,
    val group_name: String,
    val type_id: Int,
    val type_name: String
)
