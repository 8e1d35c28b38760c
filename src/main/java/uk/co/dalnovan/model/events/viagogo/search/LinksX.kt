/*
 * Wraps a single Self link.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class LinksX(
    val self: Self
)
