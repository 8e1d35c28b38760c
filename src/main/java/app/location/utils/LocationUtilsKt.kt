/*
 * Geocodes LatLng values into Address objects off the main thread, builds place labels and
 * coordinate text, resolves drawables by name with built-in fallbacks, and converts between Google
 * Maps LatLng, Mapbox Point, pipe-joined strings and number lists. The suspend lookups return null
 * instead of throwing when offline, on timeout or on failure. The other functions run
 * synchronously.
 */
@file:JvmName("LocationUtilsKt")

package app.location.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.Log
import app.util2.isOnline
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Point
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import uk.co.dalnovan.R
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Returns null without calling the geocoder when offline, and any exception is logged through
 * logError and also yields null. Up to two results are requested, but only the first one is used.
 */
suspend fun LatLng.getAddress(context: Context): Address? = try {
    if (isOnline(context)) {
        val geocoder = Geocoder(context, Locale.getDefault())

        // API 33 and later use the callback form, bridged to a suspension; an error callback or an
        // empty list resumes with null, so the caller always gets a result back.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCoroutine<Address?> { cont ->
                val listener = object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        cont.resume(addresses.takeIf { it.isNotEmpty() }?.get(0))
                    }

                    override fun onError(errorMessage: String?) {
                        cont.resume(null)
                    }
                }
                geocoder.getFromLocation(latitude, longitude, 2, listener)
            }
        } else {
            // Older APIs block, so the call runs on the IO dispatcher and is abandoned after 1500
            // ms. This path also rejects a first result whose country code is null, a check the
            // callback path does not make.
            withContext(Dispatchers.IO) {
                @Suppress("DEPRECATION")
                withTimeoutOrNull(1500) {
                    geocoder.getFromLocation(latitude, longitude, 2)
                        ?.takeIf { it.isNotEmpty() && it[0].countryCode != null }
                        ?.get(0)
                }
            }
        }
        Log.d("kesD", "getAddress: $result")
        result
    } else null
} catch (ex: Exception) {
    ex.logError()
    null
}

/**
 * Caps the whole lookup at 1500 ms and yields null on timeout; on pre-33 devices this matches the
 * inner limit.
 */
suspend fun Context.getAddressWithTimeout(latLng: LatLng): Address? {
    return withTimeoutOrNull(1500) {
        latLng.getAddress(this@getAddressWithTimeout)
    }
}

/**
 * Falls from the most to the least specific area and ends with a dash when all are null.
 */
fun Address.placeName() = locality ?: subAdminArea ?: adminArea ?: countryName ?: "-"

/**
 * Can return null: with no locality it defers to getRegionLabel, which is null when subAdminArea
 * is null.
 */
fun Address.getShortAddress() = if (locality != null) "$locality, $countryName" else getRegionLabel()

fun Address.getCityName() = locality ?: subAdminArea ?: adminArea

fun Address.getRegionLabel() =
    subAdminArea?.let { "$subAdminArea, $countryName" }

fun Context.getFlagDrawable(country: String?): Drawable? {
    // getIdentifier returns 0 for an unknown name, and a null country also gives 0, so both pick
    // the generic flag; for example "GB" looks up a drawable named gb.
    val id = country?.let { resources.getIdentifier(it.lowercase(), "drawable", packageName) } ?: 0
    return try {
        getDrawable(if (id == 0) R.drawable.ic_flag else id)
    } catch (ex: Exception) {
        ex.logError()
        getDrawable(R.drawable.ic_flag)
    }
}

fun Context.getLocationDrawable(name: String?): Drawable? {
    val id = name?.let { resources.getIdentifier(it.lowercase(), "drawable", packageName) } ?: 0
    return getDrawable(if (id == 0) R.drawable.ic_location_black else id)
}

/**
 * Rounds to four decimal places: 51.507351 × 10000 = 515073.51, which rounds to 515074, and
 * dividing back gives 51.5074.
 */
fun roundCoordinate(value: Double): Double {
    val scale = 10.0.pow(4)
    return (value * scale).roundToInt() / scale
}

fun LatLng.hashKey(): Int = (longitude * latitude).toString().hashCode()

/**
 * Pipe-joined latitude then longitude; parseLatLng reverses it.
 */
fun LatLng.toKeyString(): String = "$latitude|$longitude"

/**
 * Throws if there is no pipe or if either part is not a number.
 */
fun String.parseLatLng(): LatLng {
    val parts = split("|")
    return LatLng(parts[0].toDouble(), parts[1].toDouble())
}

/**
 * GeoJSON points take longitude first, so the order is swapped here and swapped back in fromPoint.
 */
fun LatLng.toPoint() = Point.fromLngLat(longitude, latitude)

fun Point.fromPoint() = LatLng(latitude(), longitude())

/**
 * Returns a resource id rather than a drawable, and falls back to ic_location rather than the
 * black variant that getLocationDrawable uses.
 */
fun Context.getDrawableIdOrDefault(name: String?): Int {
    if (name != null) {
        resources.getIdentifier(name.lowercase(), "drawable", packageName)
            .takeIf { it != 0 }
            ?.let { return it }
    }
    return R.drawable.ic_location
}

/**
 * String.format uses the default locale, so the decimal separator can vary; in compact form
 * 51.5074, -0.1278 gives "51.51, -0.13".
 */
fun LatLng.formatCoordinates(compact: Boolean): String {
    return if (compact) String.format("%.2f", latitude) + ", " + String.format("%.2f", longitude)
    else "Lat: ${String.format("%.3f", latitude)}, Lng: ${String.format("%.3f", longitude)}"
}

fun List<LatLng>.toPointList(wrapped: Boolean): List<Point> {
    return if (wrapped) {
        val points = ArrayList<Point>()
        forEachIndexed { index, latLng ->
            // Shift by 360 degrees so consecutive points never jump across the antimeridian
            val lng = if (index == 0) latLng.longitude
            else {
                // Compares against the previous longitude after its shift, so shifts add up along
                // a path: 170 then -175 gives 185, and a following -170 becomes 190.
                val prevLng = points[index - 1].longitude()
                val lng = latLng.longitude
                if (lng - prevLng >= 180) lng - 360
                else if (prevLng - lng >= 180) lng + 360
                else lng
            }
            points.add(Point.fromLngLat(lng, latLng.latitude))
        }
        points
    } else
        map { latLng -> Point.fromLngLat(latLng.longitude, latLng.latitude) }
}

/**
 * The first element is latitude and the second longitude; a list shorter than two throws.
 */
fun List<Double>.fromParts(): LatLng {
    return LatLng(get(0), get(1))
}
