/*
 * Holds one promotion's discount, percentage and type; pax_restriction accepts any value.
 */
package uk.co.dalnovan.model.tour.search

data class Promotion(
    val discount: Double,
    val id: Int,
    val name: String,
    val pax_restriction: Any,
    val percentage: Double,
    val type: String
)
