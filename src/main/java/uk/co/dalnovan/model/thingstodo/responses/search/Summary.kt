/*
 * Holds a starting price and the starting price before discount.
 */
package uk.co.dalnovan.model.thingstodo.responses.search

data class Summary(
  val fromPrice: Double,
  val fromPriceBeforeDiscount: Double,
)
