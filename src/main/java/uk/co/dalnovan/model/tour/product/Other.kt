/*
 * Describes any other service by a nullable description and whether it is included.
 */
package uk.co.dalnovan.model.tour.product

data class Other(
    val description: String?,
    val is_included: Boolean
)
