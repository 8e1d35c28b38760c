/*
 * States whether flights are included, with an optional description.
 */
package uk.co.dalnovan.model.tour.product

data class Flight(
    val description: String?,
    val is_included: Boolean
)
