/*
 * Describes a meal service with a nullable description, food options and an inclusion flag.
 */
package uk.co.dalnovan.model.tour.product

data class Meal(
    val description: String?,
    val food_options: List<String>,
    val is_included: Boolean
)
