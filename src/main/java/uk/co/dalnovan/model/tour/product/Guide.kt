/*
 * Pairs an optional guide description with a flag saying whether it is included.
 */
package uk.co.dalnovan.model.tour.product

data class Guide(
    val description: String?,
    val is_included: Boolean
)
