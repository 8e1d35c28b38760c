/*
 * One nearby page entry with title, ids, description and image; coordinates and metre distance
 * stay mutable.
 */
package uk.co.dalnovan.model.wikiPage

data class NearbyPlaceRes(
        var coordinates: List<Coordinate>?,
        val description: String,
        val descriptionsource: String,
        val index: Int,
        val ns: Int,
        val pageid: Int,
        val pageimage: String,
        val thumbnail: Thumbnail?,
        val title: String,
        var distanceInMeters: Int?
)
