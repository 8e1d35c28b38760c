/*
 * Describes one itinerary stop with its point of interest, optional duration and pass-by flag,
 * plus a nullable ViatorLocation that stays settable.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

import uk.co.dalnovan.model.thingstodo.responses.location.ViatorLocation
import uk.co.dalnovan.model.thingstodo.responses.shared.Duration

data class ItineraryItem(
    val admissionIncluded: String,
    val description: String,
    val duration: Duration?,
    val passByWithoutStopping: Boolean,
    val pointOfInterestLocation: PointOfInterestLocation,
    var viatorLocation: ViatorLocation?,
)
