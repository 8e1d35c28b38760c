/*
 * Pairs an end description and location reference with a nullable ViatorLocation that stays
 * settable after construction.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

import uk.co.dalnovan.model.thingstodo.responses.location.ViatorLocation

data class End(
    val description: String,
    val location: Location,
    var viatorLocation: ViatorLocation?
)
