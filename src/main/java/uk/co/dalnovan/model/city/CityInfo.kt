package uk.co.dalnovan.model.city

import uk.co.dalnovan.model.accommodation.Accommodation
import uk.co.dalnovan.model.wikiPage.NearbyLandmark

data class CityInfo(
    val name: String,
    val landmarks: List<NearbyLandmark>,
    val landmarkTrailId: String?,
    val country: String
) {
    /**
     * Empty placeholder with blank name and country, no landmarks and no trail id.
     */
    constructor() : this("", emptyList(), null, "")

    /** The city's hotels and hostels, as its document lists them (absent from most documents). */
    val hotels: List<Accommodation>? = null
    val hostels: List<Accommodation>? = null
}
