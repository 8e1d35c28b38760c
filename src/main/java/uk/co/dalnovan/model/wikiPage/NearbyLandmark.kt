/*
 * Holds one nearby landmark as a PlaceItem and builds it from four sources: a queried Mapbox map
 * feature, a saved Discovery and two kinds of points-of-interest Feature, plus a no-argument form
 * with zero and null defaults. Each constructor maps its source onto the same twelve fields, so
 * the display helpers behave alike whatever the origin. Only the Discovery form sets discovered to
 * true. Distance in metres, when present, feeds the kilometre text, the lowercased distance text
 * and the secondary text, while importance drives the rating.
 */
package uk.co.dalnovan.model.wikiPage

import androidx.annotation.NonNull
import app.location.utils.formatDistance
import app.location.utils.PlaceItem
import app.location.utils.StringUtilsKt.capitalize
import app.location.utils.latLngFromList
import com.google.android.gms.maps.model.LatLng
import com.mapbox.maps.QueriedFeature
import uk.co.dalnovan.model.openroute.poi.Feature
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import java.util.Locale

data class NearbyLandmark(
        val id: Long,
        override val title: String,
        override val latLng: LatLng,
        val description: String?,
        val type: String?,
        val thumbnail: String?,
        var distanceInMeters: Int?,
        var discovered: Boolean,
        var wikiPageId: Int?,
        override val makiIcon: String?,
        override var points: Int?,
        val importance: Int?
) : PlaceItem {

    constructor() : this(
            0,
            "",
            LatLng(0.0, 0.0),
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null
    )

    companion object {
        const val OLD_LANDMARKS = "oldLandmarks"
        const val NEW_LANDMARKS = "newLandmarks"
        const val DISTANCE_TO_DISCOVER = 50
        const val TIME_TO_DISCOVER = 15 * 1000
    }

    /**
     * Throws if the feature has no id or no position. The id is divided by 10 with the remainder
     * dropped, so 1234 becomes 123. Description and type both take the "type" property, or else
     * the maki name with hyphens turned to underscores and its first letter title-cased, so
     * "fast-food" becomes "Fast_food". Importance is 1 for the "marker" maki and 2 otherwise.
     */
    constructor(it: QueriedFeature) : this(
            it.feature.id()!!.toLong().div(10),
            NearbyLandmarkKt.getName(it),
            NearbyLandmarkKt.getLatLng(it)!!,
            it.feature.getStringProperty("type")
                ?: it.feature.getStringProperty("maki")
                    ?.replace("-", "_")
                    ?.replaceFirstChar { it.titlecase(Locale.getDefault()) },
            it.feature.getStringProperty("type")
                ?: it.feature.getStringProperty("maki")
                    ?.replace("-", "_")
                    ?.replaceFirstChar { it.titlecase(Locale.getDefault()) },
            null,
            null,
            false,
            null,
            it.feature.getStringProperty("maki")?.replace("-", "_"),
            null,
            if (it.feature.getStringProperty("maki") == "marker") 1 else 2
    )

    constructor(it: Discovery) : this(
            it.id.toLong(),
            it.title,
            it.latLng,
            it.description,
            it.category,
            it.imgUrl,
            it.distanceInMeters,
            true,
            it.wikiPageId,
            it.makiIcon,
            it.points,
            null
    )

    /**
     * Coordinates are read longitude first, as in GeoJSON, and swapped into LatLng. A missing name
     * throws. Only the first category is used, with underscores shown as spaces in description and
     * type; importance is the tag count, and distance is truncated to whole metres.
     */
    constructor(it: Feature) : this(
            it.properties.osm_id,
            it.properties.osm_tags?.name!!,
            LatLng(it.geometry.coordinates[1], it.geometry.coordinates[0]),
            capitalize(it.properties.category_ids.values.first().category_name.replace("_", " ")),
            capitalize(it.properties.category_ids.values.first().category_name.replace("_", " ")),
            it.properties.category_ids.values.first().category_name,
            it.properties.distance.toInt(),
            false,
            null,
            it.properties.category_ids.values.first().category_name,
            null,
            it.properties.osm_tags.count
    )

    constructor(it: uk.co.dalnovan.model.mapbox.poi.Feature) : this(
            it.id / 10,
            it.properties.name,
            latLngFromList(it.geometry.coordinates),
            it.type,
            it.type,
            it.properties.maki.replace("-", "_"),
            it.properties.tilequery.distance.toInt(),
            false,
            null,
            it.properties.maki.replace("-", "_"),
            null,
            null
    )

    /** Metres from location to this landmark; null without a location. Written from MapViewModel's sort. */
    fun distance(location: android.location.Location?): Float? =
        location?.let { uk.co.dalnovan.model.path.distanceDiff(LatLng(it.latitude, it.longitude), latLng) }

    fun distanceInKM(): String {
        return distanceInMeters?.let {
            // A null distance gives "-", zero gives "0KM", and 1234 metres gives "1.2KM".
            if (it == 0) "0KM"
            else "%.1fKM".format(it / 1000f)
        } ?: "-"
    }

    fun getDistanceText(): String {
        return distanceInMeters?.let { formatDistance(it) }.toString().lowercase()
    }

    // The id packs the city id above the lowest 8 bits, which hold the landmark id
    fun getCityAndLandmarkId(): Pair<Long, Long> {
        // For id 1029 this gives city 4 and landmark 5, since 4 × 256 + 5 = 1029.
        return Pair(id shr 8, id and 0xFF)
    }

    @get:NonNull
    override val discoveryType: DiscoveryType get() = DiscoveryType.LANDMARK

    @get:NonNull
    override val imgUrl: String? get() = thumbnail

    @get:NonNull
    val discoveryId: String get() = id.toString()

    @get:NonNull
    override val secondaryText: String? get() {
        // A null or zero distance falls back to the description alone.
        return distanceInMeters?.takeIf { it > 0 }?.let {
            if (description != null) "${getDistanceText()} ⋅ ${description}"
            else getDistanceText()
        } ?: description
    }

    fun getRandomRating(): Float {
        // Importance 23 gives 3 / 10 + 4 = 4.3 and null gives 4.5, so non-negative importance
        // stays within 4.0 to 4.9.
        return ((importance?.rem(10f) ?: 5f) / 10f) + 4f
    }
}
