/*
 * Turns a track of longitude, latitude and elevation triples into a distance-elevation profile and
 * summary figures. Each property recomputes from geometry on every read, and a null geometry gives
 * an empty profile, a null lowest point and zero climbs.
 */
package uk.co.dalnovan.model.openroute.elevation


import com.google.android.gms.maps.model.LatLng

import uk.co.dalnovan.model.path.distanceDiff

data class Elevation(
    val attribution: String,
    val geometry: List<List<Double>>?,
    val timestamp: Long,
    val version: String
) {
    /**
     * The first point sits at distance 0 and each later one at the running sum of distanceDiff
     * between neighbours, reading index 1 as latitude and index 0 as longitude.
     */
    val dataPoints: List<ElevationPoint> get() {
        val elevationPointList = mutableListOf<ElevationPoint>()
        geometry?.let { elevationData ->
            var distance = 0.0
            elevationData.forEachIndexed { index, item ->
                if (index == 0) {
                    elevationPointList.add(
                        ElevationPoint(
                            distance.toFloat(),
                            item[2].toFloat()
                        )
                    )
                } else {
                    // Each segment is added at full precision, so fractions are kept across
                    // steps.
                    distance += distanceDiff(
                        LatLng(
                            elevationData[index - 1][1], elevationData[index - 1][0]
                        ),
                        LatLng(
                            elevationData[index][1], elevationData[index][0]
                        )
                    ).toDouble()
                    elevationPointList.add(
                        ElevationPoint(
                            distance.toFloat(),
                            item[2].toFloat()
                        )
                    )
                }
            }
        }
        return elevationPointList
    }

    /**
     * Triples lacking index 2 rank highest; yields the lowest elevation, or null for a null or
     * empty geometry.
     */
    val lowestPoint get() = geometry?.minByOrNull {
        it.getOrElse(2) {Double.MAX_VALUE}
    }?.getOrElse(2) {null}

    val totalDownHill: Int get() {
        return if (geometry == null) {
            0
        } else {
            var diff = 0.0
            (0..geometry.size - 2).forEach { index ->
                val first = geometry[index][2]
                val second = geometry[index + 1][2]
                // Only drops count: elevations 100, 80, 90, 70 give 20 + 20 = 40, and toInt then
                // truncates any fraction.
                val local = first - second
                if (local > 0) {
                    diff += local
                }
            }
            diff.toInt()
        }
    }

    val totalUpHill: Int get() {
        return if (geometry == null) {
            0
        } else {
            var diff = 0.0
            (0..geometry.size - 2).forEach { index ->
                val first = geometry[index][2]
                val second = geometry[index + 1][2]
                // Counts only rises, so 100, 80, 90, 70 gives 10; fewer than two points makes the
                // range empty and returns 0.
                val local = second - first
                if (local > 0) {
                    diff += local
                }
            }
            diff.toInt()
        }
    }
}
