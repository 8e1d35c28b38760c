/*
 * Holds a point-of-interest category's name and the group it belongs to.
 */
package uk.co.dalnovan.model.openroute.poi

data class Category(
    val category_name: String,
    val category_group: String
)
