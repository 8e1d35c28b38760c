/*
 * Converts between a list of WayPoint objects and the list of their LatLng positions, keeping the
 * order of the input.
 */
package uk.co.dalnovan.model.openroute.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WayPointKt {

    public static final List<LatLng> getPoints(List<WayPoint> wayPoints) {
        // Capacity is taken from the input list's size, since a List is always a Collection.
        ArrayList<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wayPoints, 10));
        Iterator<WayPoint> iterator = wayPoints.iterator();

        while (iterator.hasNext()) {
            points.add(iterator.next().getLatLng());
        }

        return points;
    }

    public static final List<WayPoint> toWaypoints(List<LatLng> points) {
        ArrayList<WayPoint> wayPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));

        for (LatLng latLng : points) {
            // Each converted point gets false as its second argument, so that flag is never
            // carried over from earlier WayPoints.
            wayPoints.add(new WayPoint(latLng, false));
        }

        // Returns a separate mutable copy, so callers may add or remove waypoints.
        return CollectionsKt.toMutableList((java.util.Collection<WayPoint>) wayPoints);
    }
}
