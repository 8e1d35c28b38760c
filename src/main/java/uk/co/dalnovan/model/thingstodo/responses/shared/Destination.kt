/*
 * Holds a destination reference and whether it is the primary one.
 */
package uk.co.dalnovan.model.thingstodo.responses.shared

data class Destination(
    val primary: Boolean,
    val ref: String,
)
