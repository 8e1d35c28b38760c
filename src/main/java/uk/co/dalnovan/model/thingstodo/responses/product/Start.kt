/*
 * Describes a start point; the nullable viatorLocation is a var, so it can be set after
 * construction.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

import uk.co.dalnovan.model.thingstodo.responses.location.ViatorLocation

data class Start(
    val description: String,
    val location: Location,
    var viatorLocation: ViatorLocation?
)
