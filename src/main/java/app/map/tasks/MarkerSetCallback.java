/*
 * Draws the map selection for a MapMarker, or only clears it when the marker is null. Each call
 * first removes the existing map annotations and then branches. An area marker becomes a filled
 * polygon held as the polygon layer's selectedPolygon, and a point marker becomes an icon held as
 * the marker layer's selectedMarker. Either branch skips drawing when onlyZoom is set, and zooms
 * only when doZoomToMarker is set. A haptic tick follows for any non-null marker.
 */
package app.map.tasks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.plugin.annotation.Annotation;
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions;
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import app.drawable.DrawableBitmaps;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.location.utils.LocationUtilsKt;
import app.mapmarkers.MarkerLayer;
import app.mapmarkers.PolygonLayer;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.map.MapMarker;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class MarkerSetCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final MapsFragment fragment;

    public MarkerSetCallback(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object o) {
        MapMarker mapMarker = (MapMarker) o;
        MapsFragment mapsFragment = this.fragment;
        // Clearing happens before the null check, so a null marker still wipes the previous
        // selection.
        mapsFragment.binding.mapView.clearMapAnnotations();
        Log.d("devLog", "setMapMarker: " + mapMarker);
        if (mapMarker != null) {
            if (mapMarker.getCollapseSheet()) {
                BottomSheetBehavior<FrameLayout> sheetBehavior = mapsFragment.sheetBehavior;
                // State 4 is BottomSheetBehavior.STATE_COLLAPSED, which SheetStateCallback answers
                // by showing the map buttons once the sheet settles.
                sheetBehavior.setState(4);
            }

            if (mapMarker.isArea()) {
                int areaColor;
                // Discovered areas use the map view's green and undiscovered ones plain red; the
                // same colour feeds both the fill and the outline below.
                if (mapMarker.getDiscovered()) {
                    areaColor = mapsFragment.binding.mapView.getGreenColour();
                } else {
                    areaColor = Color.RED;
                }
                if (!mapMarker.getOnlyZoom()) {
                    PolygonLayer polygonManager = mapsFragment.binding.mapView.getPolygonManager();
                    Annotation selected = polygonManager.selectedPolygon;
                    // The current selection is cleared when its outline differs from this marker's outline.
                    boolean outlineChanged = false;
                    if (selected != null) {
                        Polygon geometry = (Polygon) selected.getGeometry();
                        if (geometry != null) {
                            List<List<Point>> coordinates = geometry.coordinates();
                            if (coordinates != null) {
                                // The rings of the selected polygon are converted back to LatLng
                                // lists so they can be compared with the marker's own latLngs.
                                ArrayList selectedLatLngs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(coordinates, 10));
                                for (List<Point> ring : coordinates) {
                                    ArrayList ringLatLngs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ring, 10));
                                    for (Point point : ring) {
                                        ringLatLngs.add(LocationUtilsKt.fromPoint(point));
                                    }
                                    selectedLatLngs.add(ringLatLngs);
                                }
                                List<List<LatLng>> latLngs = mapMarker.getLatLngs();
                                // Only two points are compared: the first point of the first ring
                                // and the last point of the last ring. For example, if both
                                // outlines start at the same point and end at the same point,
                                // outlineChanged stays false and the selection is kept even if
                                // their middle points differ. The marker must have at least one
                                // non-empty ring, or get(0) throws.
                                outlineChanged = !(Objects.equals(((List) selectedLatLngs.get(0)).get(0), latLngs.get(0).get(0))
                                        && Objects.equals(kotlin.collections.CollectionsKt.last((List) kotlin.collections.CollectionsKt.last(selectedLatLngs)), kotlin.collections.CollectionsKt.last(kotlin.collections.CollectionsKt.last(latLngs))));
                            }
                        }
                    }
                    if (outlineChanged) {
                        polygonManager.clearSelection();
                    }

                    com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager annotationManager = polygonManager.polygonManager;
                    // City areas are drawn fainter: the fill alpha becomes (int)(96 × 0.75) = 72
                    // instead of 96, while the outline stays fully opaque at 255.
                    double polygonFactor = mapMarker.getDiscoveryType() == DiscoveryType.CITY ? 0.75 : 1.0;
                    PolygonAnnotationOptions options = new PolygonAnnotationOptions()
                            .withFillColor(androidx.core.graphics.ColorUtils.setAlphaComponent(areaColor, (int) (96.0 * polygonFactor)))
                            .withFillOutlineColor(androidx.core.graphics.ColorUtils.setAlphaComponent(areaColor, 255))
                            .withFillOpacity(polygonFactor * 96)
                            .withPoints(java.util.Collections.emptyList());
                    List<List<LatLng>> markerLatLngs = mapMarker.getLatLngs();
                    ArrayList points = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(markerLatLngs, 10));
                    for (List ring : markerLatLngs) {
                        points.add(LocationUtilsKt.toPointList(ring, false));
                    }
                    // The empty points list set above is replaced here by the marker's rings, and
                    // the fill sort key of 0.5 sets the polygon's drawing order among the polygon
                    // annotations.
                    PolygonAnnotationOptions polygonOptions = options.withPoints(points).withFillSortKey(0.5);
                    // The marker is serialised with Gson and stored as the annotation's data, so
                    // the full MapMarker travels with the polygon.
                    JsonElement data = new Gson().toJsonTree(mapMarker);
                    // The new annotation replaces the selectedPolygon reference whether or not the
                    // old selection was cleared above.
                    polygonManager.selectedPolygon = annotationManager.create(polygonOptions.withData(data));
                }

                // Zooming requires a non-empty first ring; if the outer ring is empty, zooming is
                // skipped entirely.
                if (mapMarker.getDoZoomToMarker() && !mapMarker.getLatLngs().get(0).isEmpty()) {
                    // Zoom to the ring with the most points.
                    Iterator<List<LatLng>> iterator = mapMarker.getLatLngs().iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    List<LatLng> largest = iterator.next();
                    if (iterator.hasNext()) {
                        int largestSize = largest.size();
                        do {
                            List<LatLng> next = iterator.next();
                            int size = next.size();
                            // The strict comparison keeps the earlier ring on ties: for ring sizes
                            // 5, 8 and 8 the second ring is chosen.
                            if (largestSize < size) {
                                largest = next;
                                largestSize = size;
                            }
                        } while (iterator.hasNext());
                    }
                    // Only the largest ring is passed, so the zoom frames that ring rather than
                    // every ring of the marker.
                    mapsFragment.zoomToPoints(largest, mapMarker.getAnimate(), true, mapMarker.getPadding());
                }
            } else {
                DiscoveryType discoveryType = mapMarker.getDiscoveryType();
                DiscoveryType landmark = DiscoveryType.LANDMARK;
                // Landmarks, and markers flagged onlyZoom, get no point icon, but they can still
                // be zoomed to below.
                if (discoveryType != landmark && !mapMarker.getOnlyZoom()) {
                    MarkerLayer poiManager = mapsFragment.binding.mapView.getMarkerManager();
                    Context context = mapsFragment.requireContext();

                    int pointImage;
                    if (mapMarker.getDiscovered() && mapMarker.getDiscoveryType() == landmark) {
                        pointImage = R.drawable.ic_selected_discovery;
                    } else if (mapMarker.getDiscovered()) {
                        pointImage = R.drawable.ic_selected_discovery_region;
                    } else {
                        pointImage = R.drawable.ic_selection_marker;
                    }

                    DiscoveryType markerType = mapMarker.getDiscoveryType();
                    // The anchor is CENTER only for LANDMARK markers and BOTTOM otherwise,
                    // including when the type is null.
                    IconAnchor anchor = (markerType == null ? -1
                            : markerType == DiscoveryType.LANDMARK ? 1 : -1)
                            == 1 ? IconAnchor.CENTER : IconAnchor.BOTTOM;
                    Point point = LocationUtilsKt.toPoint(mapMarker.getLatLng());
                    PointAnnotationOptions options = new PointAnnotationOptions().withPoint(point);
                    Drawable markerDrawable = androidx.core.content.ContextCompat.getDrawable(context, pointImage);
                    PointAnnotationOptions iconOptions = options
                            .withIconImage(DrawableBitmaps.drawableToBitmap(markerDrawable, 0, 0, 7))
                            .withIconAnchor(anchor).withSymbolSortKey(3.5);
                    // The title is shown as a text label only when it is non-null.
                    PointAnnotationOptions markerOptions = mapMarker.getTitle() != null
                            ? iconOptions.withTextField(mapMarker.getTitle()) : iconOptions;
                    // The icon annotation is created in the layer's poiMarkers manager with sort
                    // key 3.5 and kept as selectedMarker.
                    poiManager.selectedMarker = poiManager.poiMarkers.create(markerOptions);
                }

                if (mapMarker.getDoZoomToMarker()) {
                    // Point markers zoom to a single LatLng at the marker's own zoom level, unlike
                    // areas, which fit a ring.
                    mapsFragment.zoomTo(mapMarker.getLatLng(), mapMarker.getZoom(),
                            mapMarker.getAnimate(), true, mapMarker.getPadding());
                }
            }

            View view = mapsFragment.getView();
            if (view != null) {
                // Haptic feedback is skipped when the fragment has no view.
                view.performHapticFeedback(1);
            }
        }
        return Unit.INSTANCE;
    }
}
