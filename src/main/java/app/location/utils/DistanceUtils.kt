package app.location.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import uk.co.dalnovan.model.path.isBreak

/** Meters as kilometres with one decimal and a shrunk unit, e.g. 1234 gives "1.2 KM". */
fun Int.metersToKm(): SpannableString {
    val text = "%.1f KM".format(this / 1000f)
    return SpannableString(text).apply {
        setSpan(RelativeSizeSpan(0.6f), text.length - 2, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Meters as a kilometre text, e.g. 1234 gives "1.2 km". */
fun Int.formatKm(): String = "%.1f km".format(this / 1000f)

/** Meters as a kilometre number with one decimal, e.g. 1234 gives "1.2". */
fun formatDistance(meters: Int): String = "%.1f".format(meters / 1000f)

/** Length in meters along the points, on the sphere. */
fun List<LatLng>.pathLength(): Double = SphericalUtil.computeLength(this)

/** The points a timeline event draws: the path without its break markers. */
fun List<LatLng>.toEventPoints(): List<LatLng> = filterNot { it.isBreak() }

/** A GeoJSON position, longitude first. */
fun latLngFromList(coordinates: List<Double>): LatLng = LatLng(coordinates[1], coordinates[0])

fun Throwable.logError() {
    Log.e("Explorer", message, this)
}

/** Meters of climb or descent, e.g. 120 gives "120 m". */
fun Int.formatElevation(): String = "$this m"
