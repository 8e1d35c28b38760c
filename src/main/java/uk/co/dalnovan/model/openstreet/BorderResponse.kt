package uk.co.dalnovan.model.openstreet

/** A place of the OpenStreetMap search whose outline is one polygon. */
data class BorderResponse(
    val geojson: Geojson
) {
    /** Rings of [longitude, latitude] positions; the first ring is the outer boundary. */
    data class Geojson(
        val type: String,
        val coordinates: List<List<List<Double>>>
    )
}
