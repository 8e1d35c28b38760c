/*
 * Wraps search results; products nests the result list beside its total count.
 */
package uk.co.dalnovan.model.thingstodo.responses.search

data class SearchResponse(
  val products: SearchResponseResult,
) {
  data class SearchResponseResult(
    val results: List<ThingsToDoProduct>,
    val totalCount: Int,
  )
}
