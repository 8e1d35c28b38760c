/*
 * Finds the paths that matter for a discovery and hands them, with the discovery, to loadStats.
 * Countries and landmarks look paths up in the path repository, by country code or by the date's
 * millisecond value. Undiscoverable places get no paths. Cities keep the loaded paths whose
 * straight line from first to last point passes within 10 km.
 */
package app.discovered

import com.google.maps.android.SphericalUtil.computeDistanceBetween as distanceBetween
import com.google.android.gms.maps.model.LatLng
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryStatsFragment

suspend fun DiscoveryStatsFragment.discoveryStatsDataCoroutine(discovery: Discovery?) {
    val paths: List<Path> = when (discovery!!.discoveryType) {
        DiscoveryType.COUNTRY -> mapViewModel.pathRepo.source
            .getByName(discovery.countryCode!!)

        DiscoveryType.LANDMARK -> mapViewModel.pathRepo.source
            .getListById(discovery.date.time)

        DiscoveryType.UNDISCOVERABLE -> listOf()
        DiscoveryType.CITY -> {
            // Each path counts as a straight segment from its first point to its last, and the
            // points in between are ignored.
            val currentCityselectedLatLng = discovery.latLng!!
            (mapViewModel.paths?.value ?: emptyList()).filter { path ->
                val relevantDistance: Double;
                val start = path.points.first();
                val end = path.points.last();
                // A zero-length segment would make sq zero, so the distance is measured to that
                // single point instead.
                if (start == end) {
                    relevantDistance = distanceBetween(end, currentCityselectedLatLng);
                } else {
                    val d0 = Math.toRadians(currentCityselectedLatLng.latitude);
                    val d1 = Math.toRadians(currentCityselectedLatLng.longitude);
                    val d2 = Math.toRadians(start.latitude);
                    val d3 = Math.toRadians(start.longitude);
                    val d4 = Math.toRadians(end.latitude);
                    val d5 = Math.toRadians(end.longitude);
                    val dl0 = d0-d2;
                    val dl1 = d1-d3;
                    val ddl0 = d4-d2;
                    val ddl1 = d5-d3;
                    val dot = dl0*ddl0+dl1*ddl1;
                    val sq = ddl0*ddl0+ddl1*ddl1;
                    // prod places the city's projection along the segment on a flat
                    // latitude/longitude plane, where 0 is start and 1 is end.
                    val prod = dot/sq;
                    // Outside 0..1 the nearest point lies past an end, so that end is used.
                    if (prod <= 0) {
                       relevantDistance = distanceBetween(currentCityselectedLatLng, start);
                    } else if (prod >= 1) {
                       relevantDistance = distanceBetween(currentCityselectedLatLng, end);
                    } else {
                       // For example, prod 0.5 gives the midpoint, and the spherical distance is
                       // then measured to it.
                       val newLat = start.latitude + prod*(end.latitude-start.latitude);
                       val newLng = start.longitude + prod*(end.longitude-start.longitude);
                       val newPoint = LatLng(newLat, newLng);
                       relevantDistance = distanceBetween(currentCityselectedLatLng, newPoint);
                    }

                }
                // distanceBetween returns metres, so the path is kept when it lies within 10 km.
                relevantDistance < 10000;
            }
        }
    }
    loadStats(discovery, paths);
}
