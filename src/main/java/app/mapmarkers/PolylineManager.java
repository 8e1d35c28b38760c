/*
 * Keeps the map's polyline annotations in step with route data. Every line drawn by createLine is
 * a pair of annotations, a coloured line and a black outline at a lower sort key, wrapped in an
 * ExplorerPolyline with an id. Saved paths accumulate in paths by Path id, while the planned and
 * tentative lines are replaced whole on each set call. Colour or width changes made to existing
 * annotation objects reach the map only when they are passed back to the manager's update, which
 * invalidatePaths and togglePaths do after mutating them.
 */
package app.mapmarkers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;


import com.google.android.gms.maps.model.LatLng;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions;


import app.location.utils.LocationUtilsKt;

import shapes.ExplorerPolyline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.sheet.mapPreferences.LineOption;

public final class PolylineManager {
    /**
     * Creates, updates and deletes every line here, and also receives the click handler registered
     * in the constructor.
     */
    public final PolylineAnnotationManager annotationManager;
    public LineOption colours;
    public ExplorerPolyline highlightedLine;
    public MarkerSelectionListener markerListener;
    /**
     * Holds one entry per drawn Path id. createPaths uses it to skip ids already drawn, and
     * setColours, togglePaths and invalidatePaths act only on these lines, not on planned or
     * tentative ones.
     */
    public final ArrayList<ExplorerPolyline> paths;
    public ArrayList<ExplorerPolyline> plannedLines;
    public ExplorerPolyline tentativeLine;
    /**
     * Starts true, matching the widths createPaths gives new lines. togglePaths compares against
     * it and returns early when nothing would change.
     */
    public boolean visible;
    /**
     * Multiplies the base path width of 3.0, so a scale of 1.0 gives a 3.0 line with a 6.0
     * outline.
     */
    public double widthScale;

    public PolylineManager(PolylineAnnotationManager mapPolyManager) {
        this.annotationManager = mapPolyManager;
        this.widthScale = 1.0d;
        this.paths = new ArrayList<>();
        this.plannedLines = new ArrayList<>();
        this.visible = true;
        mapPolyManager.addClickListener(new PolylineClickHandler(this));
    }

    // Draws the coloured line with a wider black outline underneath it.
    public final ExplorerPolyline createLine(long j, List<Point> list, Resources resources, Integer num, Double d10, Double d11) {
        // Null arguments fall back to primary_color, width 3.0 and sort key 1.1. The outline is
        // twice the width at a sort key 0.1 lower, so width 4.0 with key 2.0 gives an 8.0 outline
        // at 1.9, which draws under the coloured line and shows past its edges.
        PolylineAnnotation solidLine = this.annotationManager.create(new PolylineAnnotationOptions().withPoints(list).withLineColor(resources.getColor(num != null ? num.intValue() : R.color.primary_color, null)).withLineWidth(d10 != null ? d10.doubleValue() : 3.0d).withLineJoin(LineJoin.ROUND).withLineSortKey(d11 != null ? d11.doubleValue() : 1.1d));
        PolylineAnnotation strokeLine = this.annotationManager.create(new PolylineAnnotationOptions().withLineColor(Color.BLACK).withLineWidth(d10 != null ? d10.doubleValue() * 2 : 6.0d).withLineJoin(LineJoin.ROUND).withLineSortKey(d11 != null ? Double.valueOf(d11.doubleValue() - 0.1d).doubleValue() : 1.0d).withPoints(list));
        return new ExplorerPolyline(j, solidLine, strokeLine);
    }

    public final void createPaths(List<Path> newPaths, Resources resources) {
        // Only paths with at least two points that have no line yet
        ArrayList<Path> pathsToDraw = new ArrayList<>();
        for (Path candidate : newPaths) {
            if (candidate.getPoints().size() > 1) {
                ExplorerPolyline existing = null;
                for (ExplorerPolyline line : this.paths) {
                    // Ids are matched only against lines already held, so two paths with the same
                    // id in one newPaths list are both drawn.
                    if (line.id == candidate.getId()) {
                        existing = line;
                        break;
                    }
                }
                if (existing == null) {
                    pathsToDraw.add(candidate);
                }
            }
        }
        Iterator<Path> it = pathsToDraw.iterator();
        while (true) {
            boolean tooShort = false;
            if (!it.hasNext()) {
                break;
            }
            Path next = it.next();
            if (next.getPoints().size() < 2) {
                tooShort = true;
            }
            Path path = tooShort ? null : next;
            if (path != null) {
                LineOption currentColours = this.colours;
                // Path lines take no sort key and so sit at the default 1.1, beneath the completed
                // planned line (1.2) and the tentative line (2.0).
                this.paths.add(createLine(path.getId(), LocationUtilsKt.toPointList(path.getPoints(), false), resources, currentColours != null ? Integer.valueOf(currentColours.colorRes) : null, this.widthScale * 3.0d, null));
            }
        }
        Log.d("Polylines", "createPaths: " + newPaths.size() + ' ' + this.paths.size());
    }

    /**
     * Passes every path's coloured annotations, then every outline, back to the manager, so
     * colours or widths already changed on the objects are applied on the map.
     */
    public final void invalidatePaths() {
        Log.d("kesD", "invalidatePaths: updating");
        PolylineAnnotationManager polylineAnnotationManager = this.annotationManager;
        ArrayList<ExplorerPolyline> arrayList = this.paths;
        ArrayList<PolylineAnnotation> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<ExplorerPolyline> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(it.next().solidLine);
        }
        polylineAnnotationManager.update(arrayList2);
        PolylineAnnotationManager polylineAnnotationManager2 = this.annotationManager;
        ArrayList<ExplorerPolyline> arrayList3 = this.paths;
        ArrayList<PolylineAnnotation> arrayList4 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator<ExplorerPolyline> it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            arrayList4.add(it2.next().strokeLine);
        }
        polylineAnnotationManager2.update(arrayList4);
    }

    public final void removeLine(ExplorerPolyline line) {
        Log.d("kesD", "removeLine: " + line.id);
        // Deletes both annotations from the map but leaves the ExplorerPolyline in whatever list
        // holds it. Callers must drop it themselves, as setPlannedPaths does by clearing its list.
        this.annotationManager.delete(line.solidLine);
        this.annotationManager.delete(line.strokeLine);
    }

    public final void setColours(LineOption colours, Context ctx) {
        LineOption current = this.colours;
        // Only a change in colorRes triggers a redraw. An option that differs only in textColorRes
        // is neither stored nor applied.
        if (current == null || current.colorRes != colours.colorRes) {
            this.colours = colours;
            int resolveColor = androidx.core.content.ContextCompat.getColor(ctx, colours.colorRes);
            int resolveColor2 = androidx.core.content.ContextCompat.getColor(ctx, colours.textColorRes);
            for (ExplorerPolyline explorerPolyline : this.paths) {
                explorerPolyline.solidLine.setLineColorInt(resolveColor);
                // The outline now takes textColorRes instead of the black set by createLine. Lines
                // drawn later by createPaths still get a black outline.
                explorerPolyline.strokeLine.setLineColorInt(resolveColor2);
            }
            invalidatePaths();
        }
    }

    public final void setPlannedPaths(List<LatLng> list, Resources resources, Integer completedUpToIndex) {
        Iterator<ExplorerPolyline> it = this.plannedLines.iterator();
        while (it.hasNext()) {
            removeLine(it.next());
        }
        this.plannedLines.clear();
        // A single point cannot form a line, so a null or one-point list leaves no planned lines.
        if (list != null && list.size() > 1) {
            if (completedUpToIndex != null) {
                // The completed part spans indices 0 through completedUpToIndex inclusive, so
                // index 2 covers the first three points. subList throws if that index plus one
                // exceeds the list size. Its key of 1.2 keeps it above the full plan line added
                // next at 1.1, and both lines share one fixed id.
                this.plannedLines.add(createLine(2490185L, LocationUtilsKt.toPointList(list.subList(0, completedUpToIndex.intValue() + 1), true), resources, Integer.valueOf(R.color.completed), 4.0d, Double.valueOf(1.2d)));
            }
            this.plannedLines.add(createLine(2490185L, LocationUtilsKt.toPointList(list, true), resources, Integer.valueOf(R.color.plan), 4.0d, null));
            return;
        }
        // The list was already cleared above, and this swaps in a fresh empty one.
        this.plannedLines = new ArrayList<>();
    }

    public final void setTentativePath(List<LatLng> list, Resources resources) {
        ExplorerPolyline explorerPolyline = this.tentativeLine;
        if (explorerPolyline != null) {
            removeLine(explorerPolyline);
            this.tentativeLine = null;
        }
        if (list != null && list.size() > 1) {
            // Sort key 2.0 places the tentative line above path and planned lines, with its
            // outline at 1.9.
            this.tentativeLine = createLine(683145742L, LocationUtilsKt.toPointList(list, false), resources, Integer.valueOf(R.color.tentative), 4.0d, Double.valueOf(2.0d));
        }
    }

    public final void togglePaths(boolean selectPathsVisible, Long highlightPathId) {
        Log.d("Polylines", "togglePaths: " + selectPathsVisible);
        // A repeated request does nothing, so widths change only on a real switch between shown
        // and hidden.
        if (this.visible == selectPathsVisible) {
            return;
        }
        ArrayList<ExplorerPolyline> arrayList;
        if (highlightPathId != null) {
            // The highlighted path keeps its width
            arrayList = new ArrayList<>();
            for (ExplorerPolyline line : this.paths) {
                if (line.id != highlightPathId.longValue()) {
                    arrayList.add(line);
                }
            }
        } else {
            arrayList = this.paths;
        }
        for (ExplorerPolyline explorerPolyline : arrayList) {
            // Hiding sets widths to 0 instead of deleting, so annotations and ids stay in paths.
            // Showing again restores widthScale times 3.0, and twice that for the outline.
            explorerPolyline.solidLine.setLineWidth(selectPathsVisible ? Double.valueOf(this.widthScale * 3.0d) : Double.valueOf(0.0d));
            explorerPolyline.strokeLine.setLineWidth(selectPathsVisible ? this.widthScale * 3.0d * 2 : 0.0d);
        }
        PolylineAnnotationManager polylineAnnotationManager = this.annotationManager;
        ArrayList<PolylineAnnotation> arrayList3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<ExplorerPolyline> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList3.add(it.next().solidLine);
        }
        // Sends only the changed lines to update, so the highlighted path, which was left out
        // above, is not touched.
        polylineAnnotationManager.update(arrayList3);
        PolylineAnnotationManager polylineAnnotationManager2 = this.annotationManager;
        ArrayList<PolylineAnnotation> arrayList4 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<ExplorerPolyline> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList4.add(it2.next().strokeLine);
        }
        polylineAnnotationManager2.update(arrayList4);
        // Recorded after the update so the early return compares against the state actually
        // applied.
        this.visible = selectPathsVisible;
    }
}
