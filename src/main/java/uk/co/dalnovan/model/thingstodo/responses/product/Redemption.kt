/*
 * Holds a redemption type and its special instructions as plain strings.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class Redemption(
    val redemptionType: String,
    val specialInstructions: String
)
