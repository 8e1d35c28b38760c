/*
 * Describes an itinerary and reports whether it has neither items nor duration text.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

import uk.co.dalnovan.model.thingstodo.responses.shared.Duration

data class Itinerary(
    val duration: Duration?,
    val itineraryItems: List<ItineraryItem>?,
    val itineraryType: String,
    val privateTour: Boolean,
    val skipTheLine: Boolean
){

    val noItineraryOrDuration : Boolean
        get() {
            // A null or empty item list with duration text "2 hours" gives false; both missing
            // gives true.
            return (itineraryItems == null || itineraryItems.isEmpty()) && duration?.text == null
        }

}
