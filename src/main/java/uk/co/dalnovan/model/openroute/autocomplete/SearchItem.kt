/*
 * Describes one place result as a PlaceItem, adding a discovered flag, an optional distance and an
 * optional country code.
 */
package uk.co.dalnovan.model.openroute.autocomplete

import app.location.utils.PlaceItem

import com.google.android.gms.maps.model.LatLng

import uk.co.dalnovan.model.place.DiscoveryType

/**
 * imgUrl and distanceInMeters are var, so they can be set after construction.
 */
data class SearchItem(
    override val title: String,
    override val secondaryText: String?,
    override var imgUrl: String?,
    var distanceInMeters: Int?,
    override val latLng: LatLng,
    override val discoveryType: DiscoveryType,
    val discovered: Boolean,
    override val points: Int? = null,
    override val makiIcon: String? = null,
    val iso3Country: String? = null
): PlaceItem
