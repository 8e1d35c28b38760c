/*
 * Carries one page of search results with its paging counts.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class ViagogoSearchResponse(
    val _embedded: Embedded,
    val _links: LinksX,
    val page: Int,
    val page_size: Int,
    val total_items: Int
)
