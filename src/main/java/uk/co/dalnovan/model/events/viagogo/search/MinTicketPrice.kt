/*
 * Holds a minimum price as a Float amount, a currency code and a display string.
 */
package uk.co.dalnovan.model.events.viagogo.search

data class MinTicketPrice(
    val amount: Float,
    val currency_code: String,
    val display: String
)
