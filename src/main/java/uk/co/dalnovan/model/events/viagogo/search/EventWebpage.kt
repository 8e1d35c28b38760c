/*
 * Holds a link's href and templated flag, and a title typed Any that accepts any value.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class EventWebpage(
    val href: String,
    val templated: Boolean,
    val title: Any
)
