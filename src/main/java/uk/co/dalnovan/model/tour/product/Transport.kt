/*
 * Describes transport by a nullable description, an inclusion flag and a ships list.
 */
package uk.co.dalnovan.model.tour.product

data class Transport(
    val description: String?,
    val is_included: Boolean,
    val ships: List<Any>
)
