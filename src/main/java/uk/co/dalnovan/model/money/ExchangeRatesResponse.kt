/*
 * Immutable holder of a base, a date, string-keyed Float rates and a success flag.
 */
package uk.co.dalnovan.model.money

data class ExchangeRatesResponse(
    val base: String,
    val date: String,
    val rates: Map<String, Float>,
    val success: Boolean
)
