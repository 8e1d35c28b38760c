/*
 * Pairs a currency string with the summary of a product's prices.
 */
package uk.co.dalnovan.model.thingstodo.responses.search

data class Pricing(
  val currency: String,
  val summary: Summary,
)
