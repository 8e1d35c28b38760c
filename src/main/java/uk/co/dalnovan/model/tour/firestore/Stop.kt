/*
 * Holds one tour stop, with a no-argument constructor supplying empty defaults.
 */
package uk.co.dalnovan.model.tour.firestore

data class Stop(
    val countryCode: String,
    val days: Int,
    val latLng: LatLng,
    val title: String,
) {
    constructor() : this("", 0, LatLng(), "")
}
