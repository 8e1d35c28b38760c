/*
 * Wraps the list of locations returned together; the list itself is non-null.
 */
package uk.co.dalnovan.model.thingstodo.responses.location

data class ViatorLocationResponse(
    val locations: List<ViatorLocation>
)
