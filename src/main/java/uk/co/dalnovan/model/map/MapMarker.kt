/*
 * Describes a map target and how the camera should move to it: one or more coordinate lists plus
 * zoom, animation and display flags. createMapMarker takes the first usable coordinate source in a
 * fixed priority order, possibly calling a supplied suspending border loader. It then derives the
 * type, zoom and country code and builds the marker, or returns null when no coordinates result.
 */
package uk.co.dalnovan.model.map

import android.location.Address
import app.location.utils.getShortAddress

import com.google.android.gms.maps.model.LatLng
import com.mapbox.maps.EdgeInsets
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.wikiPage.NearbyLandmark

/**
 * collapseSheet defaults to whatever doZoomToMarker is, so turning off the zoom also stops the
 * sheet collapsing unless set explicitly.
 */
data class MapMarker(
    val latLngs: List<List<LatLng>>,
    val discovered: Boolean = false,
    val zoom: Float? = 13f,
    val animate: Boolean = true,
    val doZoomToMarker: Boolean = true,
    val isCountry: Boolean = false,
    val countryCode: String? = null,
    val discoveryType: DiscoveryType? = null,
    val title: String? = null,
    val waitForAccurateBorder: Boolean = false,
    val onlyZoom: Boolean = false,
    val collapseSheet: Boolean = doZoomToMarker,
    val padding: EdgeInsets? = null
) {
    /**
     * latLngs and its first list must be non-empty, or construction throws; a one-point first list
     * counts as a point, not an area.
     */
    val isArea: Boolean = latLngs[0].size > 1
    val latLng: LatLng = latLngs[0][0]

    /** Set by the stop editor's marker; nothing reads them yet. */
    var isEditing: Boolean = false
    var isSelected: Boolean = false

    /**
     * All other properties keep their defaults; the two flags are set after primary
     * initialisation.
     */
    constructor(latLngs: List<List<LatLng>>, title: String?, isEditing: Boolean, isSelected: Boolean) : this(latLngs, title = title) {
        this.isEditing = isEditing
        this.isSelected = isSelected
    }

    companion object {
        suspend fun createMapMarker(
            discovery: Discovery? = null,
            country: Country? = null,
            address: Address? = null,
            lng: LatLng? = null,
            animate: Boolean,
            landmark: NearbyLandmark? = null,
            placeName: String? = null,
            city: City? = null,
            type: DiscoveryType? = null,
            loadBorders: (suspend (String, LatLng?) -> List<List<LatLng>>?)? = null,
        ): MapMarker? {
            // The first matching branch wins, e.g. a discovery with borders beats a country passed
            // alongside it. The loader branches can still yield null.
            val latLngs: List<List<LatLng>>? = when {
                landmark != null -> listOf(listOf(landmark.latLng))
                !discovery?.borders.isNullOrEmpty() -> discovery?.borders
                country != null -> country.polygons
                placeName != null && loadBorders != null -> loadBorders.invoke(placeName, lng)
                city != null && loadBorders != null -> loadBorders.invoke(city.name, lng)
                address != null && address.getShortAddress() != null && loadBorders != null ->
                    loadBorders.invoke(address.getShortAddress()!!, lng)
                discovery != null -> listOf(listOf(discovery.latLng))
                lng != null -> listOf(listOf(lng))
                else -> null
            }

            // If the loader returned null, fall back to a single point at lng when one was given.
            val latLngsSafe = latLngs ?: lng?.let { listOf(listOf(it)) }

            // An explicit type overrides the discovery's own type; a bare landmark implies
            // LANDMARK.
            val discoveryType = type ?: discovery?.discoveryType ?: if (landmark != null) DiscoveryType.LANDMARK else null

            // Landmarks zoom in to 17; everything else uses 13.
            val zoom = if (discoveryType == DiscoveryType.LANDMARK) 17f else 13f

            val countryId: String? = when {
                country != null -> country.id
                discoveryType == DiscoveryType.COUNTRY && discovery != null -> discovery.countryCode
                discoveryType == DiscoveryType.COUNTRY && address != null -> address.countryCode
                else -> null
            }

            // A null coordinate result gives a null marker. waitForAccurateBorder checks the
            // discovery's own type, while onlyZoom checks only the explicit type argument.
            return latLngsSafe
                .takeIf { it != null }
                ?.let {
                    MapMarker(
                        latLngs = it,
                        discovered = discovery != null,
                        zoom = zoom,
                        animate = animate,
                        doZoomToMarker = animate,
                        isCountry = country != null,
                        countryCode = countryId,
                        discoveryType = discoveryType,
                        waitForAccurateBorder = discovery?.discoveryType == DiscoveryType.CITY,
                        onlyZoom = type == DiscoveryType.LANDMARK
                    )
                }
        }
    }
}
