/*
 * Holds two prices named by backtick identifiers 1 and 2; only the second may be null.
 */
package uk.co.dalnovan.model.flight.shared

data class BagsPrice(
    val `1`: Double,
    val `2`: Double?
)
