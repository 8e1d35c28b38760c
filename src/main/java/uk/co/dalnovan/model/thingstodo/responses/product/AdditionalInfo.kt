/*
 * Pairs a free-text description with a type string for one extra product note.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class AdditionalInfo(
    val description: String,
    val type: String
)
