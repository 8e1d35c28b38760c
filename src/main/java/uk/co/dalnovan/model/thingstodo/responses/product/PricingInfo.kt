/*
 * Pairs a pricing type string with the age bands it covers.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class PricingInfo(
    val ageBands: List<AgeBand>,
    val type: String
)
