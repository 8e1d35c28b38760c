package uk.co.dalnovan.model.openstreet

/** A place of the OpenStreetMap search whose outline is several polygons. */
data class MultiBorderResponse(
    val geojson: Geojson
) {
    /** Polygons, each a list of rings of [longitude, latitude] positions. */
    data class Geojson(
        val type: String,
        val coordinates: List<List<List<List<Double>>>>
    )
}
