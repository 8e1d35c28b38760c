/*
 * Describes an optional service by a nullable description and whether it is included.
 */
package uk.co.dalnovan.model.tour.product

data class Optional(
    val description: String?,
    val is_included: Boolean
)
