/*
 * Holds a self link's href and templated flag, and a title typed Any.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class Self(
    val href: String,
    val templated: Boolean,
    val title: Any
)
