/*
 * Holds a reduced form of a Path: its id, title, dates, points as LatLngMini, travel segments as
 * TravelSegmentMini, country code and media items. One constructor copies these from a Path and
 * converts each point and segment. Another takes already-converted lists, and a third takes every
 * field directly. Only the end date and media items can change after construction.
 */
package uk.co.dalnovan.model.user.paths;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.model.path.TravelSegment;

public final class PathMini {
    private final Long id;
    private final String title;
    private final Date startDate;
    /**
     * endDate and mediaItems are the only non-final fields, so these are the values that can be
     * updated after construction.
     */
    private Date endDate;
    private final ArrayList<LatLngMini> points;
    private final ArrayList<TravelSegmentMini> travelSegments;
    private final String countryCode;
    private List<String> mediaItems;

    public final Long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public final ArrayList<LatLngMini> getPoints() {
        return this.points;
    }

    public final ArrayList<TravelSegmentMini> getTravelSegments() {
        return this.travelSegments;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final List<String> getMediaItems() {
        return this.mediaItems;
    }

    public final void setMediaItems(List<String> mediaItems) {
        this.mediaItems = mediaItems;
    }

    /**
     * No field is checked for null here, and the lists are stored as given without copying.
     */
    public PathMini(Long id, String title, Date startDate, Date endDate, ArrayList<LatLngMini> points, ArrayList<TravelSegmentMini> travelSegments, String countryCode, List<String> mediaItems) {
        this.id = id;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.points = points;
        this.travelSegments = travelSegments;
        this.countryCode = countryCode;
        this.mediaItems = mediaItems;
    }

    /**
     * Scalar fields come from path, but points and segments are used exactly as passed, so they
     * need not match path's own points.
     */
    public PathMini(Path path, ArrayList<LatLngMini> points, ArrayList<TravelSegmentMini> travelSegments) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = path.getId();
        this.title = path.getTitle();
        this.startDate = path.getStartDate();
        this.endDate = path.getEndDate();
        this.points = points;
        this.travelSegments = travelSegments;
        this.countryCode = path.getCountryCode();
        this.mediaItems = path.getMediaItems();
    }

    /**
     * Builds both lists from path itself, turning each LatLng into a LatLngMini in the same order.
     */
    public PathMini(Path path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = path.getId();
        this.title = path.getTitle();
        this.startDate = path.getStartDate();
        this.endDate = path.getEndDate();
        Iterable<LatLng> pathPoints = path.getPoints();
        // Capacity is the point count when the points are a Collection, and 10 otherwise.
        ArrayList<LatLngMini> miniPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pathPoints, 10));
        for (LatLng point : pathPoints) {
            miniPoints.add(new LatLngMini(point.latitude, point.longitude));
        }
        // Stores a new ArrayList holding the converted points.
        this.points = new ArrayList<>(miniPoints);

        Iterable<TravelSegment> pathSegments = path.getTravelSegments();
        // A null segment list stays null rather than becoming empty, so readers of
        // getTravelSegments must handle null.
        if (pathSegments != null) {
            ArrayList<TravelSegmentMini> miniSegments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pathSegments, 10));
            for (TravelSegment segment : pathSegments) {
                miniSegments.add(new TravelSegmentMini(segment));
            }
            this.travelSegments = new ArrayList<>(miniSegments);
        } else {
            this.travelSegments = null;
        }
        this.countryCode = path.getCountryCode();
        this.mediaItems = path.getMediaItems();
    }

    /**
     * Every field starts as null, including both lists and the id.
     */
    public PathMini() {
        this(null, null, null, null, null, null, null, null);
    }
}
