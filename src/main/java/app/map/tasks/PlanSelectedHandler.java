/*
 * Reacts to the selected trip for MapsFragment by logging it with the current map action mode and,
 * only for a non-null trip in EDIT_TRIP or VIEW_TRIP mode, redrawing the planned route and
 * waypoint markers and filling in the title and start-date views. Redraws are skipped by comparing
 * stops with the first planned polyline and with the completed point cached in this instance.
 */
package app.map.tasks;

import app.adapters.ClickDispatcher;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;
import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation;

import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import app.location.utils.LocationUtilsKt;

import app.mapmarkers.MarkerLayer;
import app.mapmarkers.PolylineManager;

import shapes.ExplorerPolyline;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.openroute.route.WayPoint;
import uk.co.dalnovan.model.openroute.route.WayPointKt;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.map.mapview.MapView;

import app.databinding.MapScreenBinding;

public final class PlanSelectedHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final MapsFragment fragment;

    /**
     * Completed point last drawn by this instance; it starts null, so a trip whose completed point
     * is null is redrawn only when its stop positions differ from the drawn line.
     */
    private Integer drawnCompletedPoint;

    public PlanSelectedHandler(MapsFragment mapsFragment) {
        super(1);
        this.fragment = mapsFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        Trip trip = (Trip) obj;
        MapsFragment mapsFragment = this.fragment;
        int initMarker = MapsFragment.INIT_MARKER;
        MapMode mapActionMode = mapsFragment.getMapViewModel().mapActionMode.getValue();
        StringBuilder builder = new StringBuilder("planSelected: ");
        builder.append(trip != null ? trip.getTitle() : null);
        builder.append(" mapActionMode: ");
        builder.append(mapActionMode);
        Log.d("devD", builder.toString());
        if (trip != null && (mapActionMode == MapMode.EDIT_TRIP || mapActionMode == MapMode.VIEW_TRIP)) {
            // With no stops nothing is drawn or cleared here; only the title and date views below
            // are updated.
            if (!trip.getStops().isEmpty()) {
                StopSelectedHandler stopSelectedHandler = new StopSelectedHandler(this.fragment);
                MapScreenBinding mapScreenBinding = this.fragment.binding;
                Intrinsics.checkNotNull(mapScreenBinding);
                MapView mapView = mapScreenBinding.mapView;
                List<Stop> stops = trip.getStops();
                Integer completedPoint = trip.getCompletedPoint();
                Objects.requireNonNull(mapView);
                Intrinsics.checkNotNullParameter(stops, "stops");
                // The initial capacity is the stop count, since stops is a Collection, and the
                // list keeps the stops' order.
                ArrayList<LatLng> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stops, 10));
                for (Stop stop : stops) {
                    arrayList.add(stop.getLatLng());
                }
                // Only the first planned polyline is compared; when there is none or its solid
                // line is null, list stays null and so differs from any non-null point list.
                ExplorerPolyline explorerPolyline = kotlin.collections.CollectionsKt.firstOrNull(mapView.getPolylineManager().plannedLines);
                List<Point> list = null;
                PolylineAnnotation polylineAnnotation;
                if (!(explorerPolyline == null || (polylineAnnotation = explorerPolyline.solidLine) == null)) {
                    list = polylineAnnotation.getPoints();
                }
                // The route and markers are redrawn only when the stop positions differ from the
                // drawn points or the completed point has changed. Repeated emissions of the same
                // trip therefore do not rebuild the map.
                if (!Intrinsics.areEqual(list, LocationUtilsKt.toPointList(arrayList, false)) || !Intrinsics.areEqual(completedPoint, this.drawnCompletedPoint)) {
                    // The cache is updated before the drawing calls, so the next emission compares
                    // against this value even if drawing below fails.
                    this.drawnCompletedPoint = completedPoint;
                    PolylineManager polylineManager = mapView.getPolylineManager();
                    Resources resources = mapView.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    polylineManager.setPlannedPaths(arrayList, resources, completedPoint);
                    MarkerLayer markerManager = mapView.getMarkerManager();
                    List<WayPoint> waypoints = WayPointKt.toWaypoints(arrayList);
                    Context context = mapView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The StopSelectedHandler created above reaches the markers only when a redraw
                    // happens; otherwise it is discarded.
                    markerManager.showWaypoints(waypoints, context, completedPoint, stopSelectedHandler);
                }
            }
            ViewDataBinding viewDataBinding = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            // findViewById returns null when the inflated layout lacks these ids, so each view is
            // null-checked and set independently.
            TextView textView = (TextView) viewDataBinding.getRoot().findViewById(R.id.plan_title_txt);
            ViewDataBinding viewDataBinding2 = this.fragment.binding;
            Intrinsics.checkNotNull(viewDataBinding2);
            TextView textView2 = (TextView) viewDataBinding2.getRoot().findViewById(R.id.plan_start_date_txt);
            if (textView != null) {
                textView.setText(trip.getTitle());
            }
            if (textView2 != null) {
                // The pattern gives the day without a leading zero, the abbreviated month name and
                // a four-digit year, formatted in the default locale.
                textView2.setText(String.valueOf(new SimpleDateFormat("d MMM yyyy").format(trip.getStartDate())));
            }
            if (textView != null) {
                textView.setOnClickListener(new app.adapters.TripNameEditClickListener(this.fragment, trip));
            }
            if (textView2 != null) {
                textView2.setOnClickListener(new MapsFragmentClickListener(this.fragment, 2));
            }
        }
        return Unit.INSTANCE;
    }
}
