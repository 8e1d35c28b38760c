/*
 * Pairs a supplier's name with its reference string.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class Supplier(
    val name: String,
    val reference: String
)
