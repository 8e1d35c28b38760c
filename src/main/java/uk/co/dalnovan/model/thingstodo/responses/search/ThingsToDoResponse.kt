package uk.co.dalnovan.model.thingstodo.responses.search

/**
 * Carries a flat product list together with an overall total count.
 */
data class ThingsToDoResponse(
  val products: List<ThingsToDoProduct>,
  val totalCount: Int,
)
