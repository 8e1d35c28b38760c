/*
 * Owns the map's point annotation managers and places markers on them: numbered waypoint markers,
 * and POI markers whose taps go to a selection listener. The constructor attaches a kind-0
 * PointClickHandler to the POI manager. That handler checks each tap against the annotations list
 * and reports through getListener, so listener must be assigned before any tap. showWaypoints
 * replaces the waypoint markers and registers a ViewAnnotationClickListener, which reads
 * showViewAnnotations and the view annotation manager held here. AnnotationConfigs builds
 * clustered source settings whose cluster sizes follow sizeExpression.
 */
package app.mapmarkers;

import android.content.Context;
import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.google.gson.Gson;
import com.mapbox.maps.extension.style.expressions.dsl.generated.ExpressionDslKt;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.plugin.annotation.AnnotationConfig;
import com.mapbox.maps.plugin.annotation.AnnotationSourceOptions;
import com.mapbox.maps.plugin.annotation.ClusterOptions;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions;
import com.mapbox.maps.viewannotation.ViewAnnotationManager;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ImageUtilsKt;

import app.drawable.DrawableBitmaps;

import app.location.utils.LocationUtilsKt;


import kotlin.Pair;

import kotlin.Unit;


import uk.co.dalnovan.R;
import uk.co.dalnovan.model.openroute.route.WayPoint;

public final class MarkerLayer {
    public static final AnnotationConfigs configs = new AnnotationConfigs();
    /**
     * Linear in zoom, 0 at zoom 8 and 12 at zoom 10, so zoom 9 gives 6; outside that range it
     * holds the end values.
     */
    public static final Expression sizeExpression = ExpressionDslKt.interpolate(ZoomInterpolator.INSTANCE);
    public final PointAnnotationManager discoveredMarkers;
    public MarkerSelectionListener listener;
    public final PointAnnotationManager poiMarkers;
    public PointAnnotation selectedMarker;
    // Whether marker taps select places; the map turns it off outside DEFAULT and EDIT_ACTIVITY modes.
    public boolean clickable = true;
    /**
     * When true, a waypoint tap opens a removal view instead of calling onClick directly.
     */
    public boolean showViewAnnotations;
    public final PointAnnotationManager undiscoveredMarkers;
    public final PointAnnotationManager waypointMarkers;
    /**
     * Starts empty, so the first delete in showWaypoints or clearWaypoints removes nothing.
     */
    public List<PointAnnotation> waypointAnnotations = kotlin.collections.EmptyList.INSTANCE;
    public final ArrayList pendingAnnotations = new ArrayList();
    /**
     * PointClickHandler reports a POI tap only if its data id matches an entry here.
     */
    public ArrayList<PointAnnotation> annotations = new ArrayList<>();
    public final ViewAnnotationManager viewAnnotations;

    public MarkerLayer(PointAnnotationManager undiscoveredManager, PointAnnotationManager manager, PointAnnotationManager discoveredManager, PointAnnotationManager waypointManager, PointAnnotationManager topLandmarksManager, ViewAnnotationManager viewAnnotationManager) {
        Intrinsics.checkNotNullParameter(undiscoveredManager, "undiscoveredManager");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(discoveredManager, "discoveredManager");
        Intrinsics.checkNotNullParameter(waypointManager, "waypointManager");
        Intrinsics.checkNotNullParameter(topLandmarksManager, "topLandmarksManager");
        Intrinsics.checkNotNullParameter(viewAnnotationManager, "viewAnnotationManager");
        this.undiscoveredMarkers = undiscoveredManager;
        this.poiMarkers = manager;
        this.discoveredMarkers = discoveredManager;
        this.waypointMarkers = waypointManager;
        this.viewAnnotations = viewAnnotationManager;
        // Of the managers passed in, only the POI manager gets a click listener from this
        // constructor.
        manager.addClickListener(new PointClickHandler(this, 0));
    }

    public final void clearWaypoints() {
        this.waypointMarkers.delete(this.waypointAnnotations);
        this.waypointAnnotations = kotlin.collections.EmptyList.INSTANCE;
        // With the listeners cleared, the next showWaypoints registers a listener holding its own
        // onClick.
        this.waypointMarkers.getClickListeners().clear();
    }

    /**
     * Null points leave the current waypoint markers in place, but view annotations are still
     * removed and a listener is still ensured.
     */
    public final void showWaypoints(List<WayPoint> points, Context context, Integer currentIndex, Function1<? super Integer, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        if (points != null) {
            ArrayList options = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(points, 10));
            for (WayPoint wayPoint : points) {
                // Equal waypoints all get the first one's index, so they share a number.
                int indexOf = points.indexOf(wayPoint);
                // With currentIndex 2, waypoints 0 and 1 get the completed icon, 2 the in-progress
                // icon, and later ones the tentative or plain icon. A null currentIndex counts as
                // -1, so none is completed or in progress. The label is the index plus one,
                // tentative markers sort at 2.5 over plain ones at 2.0, and the index is stored as
                // JSON data for the click listener.
                Intrinsics.checkNotNullParameter(wayPoint, "<this>");
                // Marker icon reflects progress: completed, in progress, tentative or plain
                options.add(new PointAnnotationOptions().withPoint(LocationUtilsKt.toPoint(wayPoint.getLatLng())).withIconImage(DrawableBitmaps.drawableToBitmap(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_selection_marker), 0, 0, 7)).withIconAnchor(IconAnchor.CENTER).withSymbolSortKey(wayPoint.getTentative() ? 2.5d : 2.0d).withIconImage(ImageUtilsKt.makeLabelBitmap(context.getResources(), indexOf < (currentIndex == null ? -1 : currentIndex.intValue()) ? R.drawable.ic_waypoint_marker_empty_completed : (currentIndex != null && indexOf == currentIndex.intValue()) ? R.drawable.ic_waypoint_marker_empty_in_progress : wayPoint.getTentative() ? R.drawable.ic_waypoint_marker_empty_tentative : R.drawable.ic_waypoint_marker_empty, String.valueOf(indexOf + 1))).withData(new Gson().toJsonTree(Integer.valueOf(indexOf))));
            }
            // Old markers are deleted only after every option is built; the created list is kept
            // so the next call can delete it.
            this.waypointMarkers.delete(this.waypointAnnotations);
            this.waypointAnnotations = this.waypointMarkers.create(options);
        }
        this.viewAnnotations.removeAllViewAnnotations();
        // The onClick from the first call stays in use until clearWaypoints empties the listeners;
        // later onClick values are ignored meanwhile.
        if (this.waypointMarkers.getClickListeners().isEmpty()) {
            this.waypointMarkers.addClickListener(new ViewAnnotationClickListener(this, onClick));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException while listener is unset, rather than returning
     * null.
     */
    public final MarkerSelectionListener getListener() {
        MarkerSelectionListener markerSelectionListener = this.listener;
        if (markerSelectionListener != null) {
            return markerSelectionListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    /**
     * Both configs place annotations below the poi-label layer and cluster points within radius 50
     * up to zoom 14, with sizeExpression used for cluster circle radius and text size; they differ
     * only in the cluster color.
     */
    public static final class AnnotationConfigs {

        public final AnnotationConfig visitedConfig() {
            Expression color = Expression.Companion.color(-16777216);
            Expression sizeExpression = MarkerLayer.sizeExpression;
            return new AnnotationConfig("poi-label", null, null, new AnnotationSourceOptions(null, null, null, null, new ClusterOptions(true, 50L, sizeExpression, 18.0d, color, Color.WHITE, sizeExpression, 16.0d, null, 14L, kotlin.collections.CollectionsKt.listOf(new Pair(0, Integer.valueOf(Color.parseColor("#99FF9999")))), null)));
        }

        public final AnnotationConfig landmarkConfig() {
            Expression color = Expression.Companion.color(-16777216);
            Expression sizeExpression = MarkerLayer.sizeExpression;
            Integer valueOf = Integer.valueOf(Color.parseColor("#B7D167"));
            return new AnnotationConfig("poi-label", null, null, new AnnotationSourceOptions(null, null, null, null, new ClusterOptions(true, 50L, sizeExpression, 18.0d, color, Color.WHITE, sizeExpression, 16.0d, null, 14L, kotlin.collections.CollectionsKt.listOf(new Pair(0, valueOf)), null)));
        }
    }
}
