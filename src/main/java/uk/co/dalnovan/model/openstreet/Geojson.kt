@file:JvmName("GeojsonKt")

package uk.co.dalnovan.model.openstreet

import com.google.android.gms.maps.model.LatLng

/** GeoJSON positions are [longitude, latitude]. */
fun osmCoordinatesToLatLng(coordinates: List<List<Double>>): List<LatLng> =
    coordinates.map { LatLng(it[1], it[0]) }
