/*
 * Holds one itinerary entry: its text, duration, visited locations and position in the sequence.
 */
package uk.co.dalnovan.model.tour.product

data class Itinerary(
    val description: String,
    val duration: Int,
    val locations: List<Location>,
    val order: Int,
    val title: String
)
