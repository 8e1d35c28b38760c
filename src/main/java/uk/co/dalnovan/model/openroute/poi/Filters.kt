/*
 * Lists the category group ids that a query was filtered by.
 */
package uk.co.dalnovan.model.openroute.poi

data class Filters(
    val category_group_ids: List<Int>
)
