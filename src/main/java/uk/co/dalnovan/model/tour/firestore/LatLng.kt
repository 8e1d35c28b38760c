/*
 * Coordinate pair read from Firestore, which defaults to 0.0, 0.0 when built without arguments.
 */
package uk.co.dalnovan.model.tour.firestore

data class LatLng(
    val latitude: Double,
    val longitude: Double
) {
    constructor() : this(0.0, 0.0)
}
