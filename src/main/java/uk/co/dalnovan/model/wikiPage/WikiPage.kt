/*
 * Models one wiki page result: its text extract, thumbnail, description, point coordinates and
 * optional geographic shape data, plus values derived from them for the map. The derived
 * properties are computed again on every read rather than cached, so they always reflect what the
 * mutable fields hold at that moment. latLng feeds getMapMarker, and mapPolygon flattens geoLines
 * into a single list of points for drawing.
 */
package uk.co.dalnovan.model.wikiPage

import android.text.Spannable

import com.google.android.gms.maps.model.LatLng

import uk.co.dalnovan.model.map.MapMarkedPlace
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.util.Paragraph
import uk.co.dalnovan.model.wikiMap.GeoLine

open class WikiPage(
    var extract: String?,
    val ns: Int,
    val original: Thumbnail?,
    val pageid: Int,
    val title: String,
    var formattedExtract: Spannable?,
    var coordinates: MutableList<Coordinate>?,
    var description: String?,
    val mapdata:  MutableList<String>?,
    var geoLineUrl: String?,
    var geoLines: GeoLine?,
    var ambiguousPage: Boolean = false,
    var paragraphs: List<Paragraph>? = null,
) {

    /**
     * Returns the thumbnail source only when it is non-blank and does not contain "flag" in any
     * letter case; otherwise returns null, so callers get no image.
     */
    val imageUrl: String? get() =
        original?.source?.takeIf { it.isNotBlank() && !it.contains("flag", ignoreCase = true) }

    fun getTabGroups(){
    }

    /**
     * Flattens every feature in geoLines into one list of points, in feature order. It returns
     * null when geoLines is null and an empty list when there are no features. Positions arrive as
     * [longitude, latitude] and are swapped, so [-0.12, 51.5] becomes LatLng(51.5, -0.12).
     */
    val mapPolygon: MutableList<LatLng>?
        get() {
            if (geoLines == null) return null
            val coordinatesList = mutableListOf<LatLng>()
            for (feature in geoLines!!.features) {

                // A non-null coordinates field is read as a list of polygons, each a list of
                // positions. All polygons are joined end to end with no break between them.
                feature.geometry.coordinates?.let {
                 //Single geometry
                for (polygon in it) {
                    for (coordinate in polygon) {
                       val latLng =  LatLng(
                            coordinate[1],
                            coordinate[0]
                        )
                        coordinatesList.add(latLng)
                    }
                }
                } ?: run {
                //Ensemble geometry
                 for (geometry in feature.geometry.geometries){
                     // When coordinates is null, each sub-geometry's coordinates are read as a
                     // flat list of positions, each cast to a list of doubles.
                     for(polygon in geometry.coordinates){
                         polygon as ArrayList<Double>
                         val latLng =  LatLng(
                             polygon[1],
                             polygon[0]
                         )
                         coordinatesList.add(latLng)
                     }
                 }
                }
            }
            return coordinatesList
        }

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("id: ")
            .append(this.pageid)
            .append(" title: ")
            .append(this.title)
            .append(" coordinates: ")
            .append(this.coordinates)
            .append(" thumbnail: ")
            .append(this.original?.source)
        return builder.toString()
    }

    /**
     * Uses only the first entry of coordinates, and is null when the list itself is null.
     */
    val latLng: LatLng? get() {
        return if (this.coordinates != null)
            LatLng(this.coordinates!![0].lat, this.coordinates!![0].lon)
        else
            null
    }

    /**
     * Builds a landmark marker keyed by the page id widened to Long. Its position is null whenever
     * latLng is.
     */
    fun getMapMarker(): MapMarkedPlace{
        return MapMarkedPlace(
            this.title,
            this.description,
            this.latLng,
            this.pageid.toLong(),
            DiscoveryType.LANDMARK
        )
    }
}
