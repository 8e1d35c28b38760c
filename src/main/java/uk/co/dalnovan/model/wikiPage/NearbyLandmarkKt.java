/*
 * Static helpers that turn map query results and nearby landmarks into other forms. A
 * QueriedFeature yields a position, a display name or a nature flag, while NearbyLandmark lists
 * become geofences or map markers. Each function is stateless, and the list converters keep input
 * order and produce one output per input element.
 */
package uk.co.dalnovan.model.wikiPage;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.Point;
import com.mapbox.maps.QueriedFeature;

import app.location.utils.LocationUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.android.gms.location.Geofence;

import uk.co.dalnovan.model.map.MapMarkedPlace;
import uk.co.dalnovan.model.place.DiscoveryType;

public final class NearbyLandmarkKt {
    public static final LatLng getLatLng(QueriedFeature queriedFeature) {
        Point point;
        Intrinsics.checkNotNullParameter(queriedFeature, "<this>");
        Geometry geometry = queriedFeature.getFeature().geometry();
        boolean isPoint = geometry instanceof Point;
        if (isPoint) {
            point = (Point) geometry;
        } else {
            point = null;
        }
        // Only non-Point geometries get here; a MultiLineString such as [[p1, p2], [p3]] yields
        // p1, while an empty line list, an empty first line or any other geometry type leaves
        // point null.
        if (point == null) {
            Geometry geometry2 = queriedFeature.getFeature().geometry();
            MultiLineString multiLineString;
            if (geometry2 instanceof MultiLineString) {
                multiLineString = (MultiLineString) geometry2;
            } else {
                multiLineString = null;
            }
            List<List<Point>> coordinates;
            if (multiLineString == null || (coordinates = multiLineString.coordinates()) == null) {
                point = null;
            } else {
                List firstLine = CollectionsKt.firstOrNull(coordinates);
                if (firstLine != null) {
                    point = (Point) CollectionsKt.firstOrNull(firstLine);
                } else {
                    point = null;
                }
            }
        }
        // With no usable point the method returns null, so callers must handle a feature without a
        // position.
        if (point != null) {
            return LocationUtilsKt.fromPoint(point);
        }
        return null;
    }

    public static final String getName(QueriedFeature queriedFeature) {
        String stringProperty;
        Intrinsics.checkNotNullParameter(queriedFeature, "<this>");
        // String.valueOf turns a missing name_script into "null", so only a script value
        // containing "arabic" takes the multi-language path; e.g. with no name_en but name_fr set,
        // name_fr is returned.
        if (String.valueOf(queriedFeature.getFeature().getStringProperty("name_script")).contains("arabic")) {
            stringProperty = queriedFeature.getFeature().getStringProperty("name_en");
            if (stringProperty == null) {
                stringProperty = queriedFeature.getFeature().getStringProperty("name_fr");
                if (stringProperty == null) {
                    stringProperty = queriedFeature.getFeature().getStringProperty("name_es");
                }
            }
        } else {
            // Other scripts try English only, so a feature with just name_fr falls through to the
            // plain name.
            stringProperty = queriedFeature.getFeature().getStringProperty("name_en");
        }
        // The plain name is the last resort and may itself be null.
        if (stringProperty == null) {
            return queriedFeature.getFeature().getStringProperty("name");
        }
        return stringProperty;
    }

    /**
     * Builds one 25 m fence per landmark, in list order, keyed by the landmark id as text.
     * Latitude must lie within [-90, 90] and longitude within [-180, 180]; the builder throws for
     * one bad landmark, which aborts the whole list.
     */
    public static final List<Object> toGeoFences(List<NearbyLandmark> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Presized to the input size, since exactly one fence is added per landmark.
        ArrayList<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<NearbyLandmark> it = list.iterator();
        while (it.hasNext()) {
            NearbyLandmark nearbyLandmark = it.next();
            String valueOf = String.valueOf(nearbyLandmark.getId());
            final double latitude = nearbyLandmark.getLatLng().latitude;
            final double longitude = nearbyLandmark.getLatLng().longitude;
            // Transition mask 7 combines enter (1), exit (2) and dwell (4); the 15000 ms loitering
            // delay means a dwell fires after 15 s inside the circle, and fences never expire on
            // their own.
            arrayList.add(new Geofence.Builder().setRequestId(valueOf).setTransitionTypes(7)
                    .setCircularRegion(latitude, longitude, 25.0f).setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setLoiteringDelay(15000).build());
        }
        return arrayList;
    }

    public static final MapMarkedPlace toMapMarker(NearbyLandmark nearbyLandmark) {
        Intrinsics.checkNotNullParameter(nearbyLandmark, "<this>");
        // The id is boxed to Long and the marker is tagged LANDMARK; title, description, position,
        // distance and wiki page id are passed through unchanged.
        return new MapMarkedPlace(nearbyLandmark.getTitle(), nearbyLandmark.getDescription(), nearbyLandmark.getLatLng(), Long.valueOf(nearbyLandmark.getId()), DiscoveryType.LANDMARK, null, nearbyLandmark.getDistanceInMeters(), nearbyLandmark.getWikiPageId());
    }

    public static final List<MapMarkedPlace> toMapMarkers(List<NearbyLandmark> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<MapMarkedPlace> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<NearbyLandmark> it = list.iterator();
        while (it.hasNext()) {
            // Each landmark maps to one marker in the same position in the result.
            arrayList.add(toMapMarker(it.next()));
        }
        return arrayList;
    }

    public static final boolean isNaturePoi(QueriedFeature queriedFeature) {
        Intrinsics.checkNotNullParameter(queriedFeature, "<this>");
        // areEqual handles null, so a feature with no source layer counts as not nature; only an
        // exact "natural_label" match returns true.
        if (Intrinsics.areEqual(queriedFeature.getSourceLayer(), "natural_label")) {
            return true;
        }
        return false;
    }

    public static final String toDiscoveryId(int id) {
        // Gives the decimal text of the id, e.g. 42 becomes "42".
        return String.valueOf(id);
    }
}
