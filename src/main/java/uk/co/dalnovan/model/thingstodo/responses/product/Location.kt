/*
 * Wraps the single ref string used as a location reference.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

data class Location(
    val ref: String
)
