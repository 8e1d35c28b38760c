/*
 * Builds a PolylineManager holding two paths drawn over the same two points. A click on the second
 * path's outline must report its id to the marker listener, make it the highlighted line, give the
 * other path's solid line zero width and the chosen one width 3.0. A click on an annotation that
 * belongs to neither path must be refused and report nothing.
 */
package app.mapmarkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shapes.ExplorerPolyline;
import uk.co.dalnovan.model.map.MapMarkedPlace;

/** Tapping a recorded path on the map (its line or its outline) selects it and hides the other paths. */
@RunWith(RobolectricTestRunner.class)
public class PolylineClickHandlerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void tapOnOutlineSelectsThatPathAndHidesTheOthers() {
        PolylineManager manager = new PolylineManager(new PolylineAnnotationManager(null));
        List<Point> points = Arrays.asList(Point.fromLngLat(0, 51), Point.fromLngLat(1, 51));
        // Both paths get the same points and null for the remaining arguments, so only their ids
        // and annotation objects tell them apart.
        ExplorerPolyline first = manager.createLine(1L, points, context.getResources(), null, null, null);
        ExplorerPolyline second = manager.createLine(2L, points, context.getResources(), null, null, null);
        // Both paths are put in manager.paths before any click is handled.
        manager.paths.add(first);
        manager.paths.add(second);
        List<Long> selected = new ArrayList<>();
        // The listener records each selected id; the place callback is not expected here and does
        // nothing.
        manager.markerListener = new MarkerSelectionListener() {
            @Override public void onPointIdSelected(long id) { selected.add(id); }
            @Override public void onPlaceSelected(MapMarkedPlace place) { }
        };
        PolylineClickHandler handler = new PolylineClickHandler(manager);

        // A click on the outline (strokeLine) selects the path just as a click on its line does,
        // and true means the click was handled.
        assertTrue(handler.onAnnotationClick(second.strokeLine));
        assertEquals(Arrays.asList(2L), selected);
        assertSame(second, manager.highlightedLine);
        // Width 0.0 hides the path that was not chosen, while the chosen one is drawn at 3.0.
        assertEquals(Double.valueOf(0.0), first.solidLine.getLineWidth());
        assertEquals(Double.valueOf(3.0), second.solidLine.getLineWidth());

        // This annotation comes straight from the annotation manager and belongs to no path.
        PolylineAnnotation other = (PolylineAnnotation) manager.annotationManager.create(
                new PolylineAnnotationOptions().withPoints(points));
        // Such a click returns false and does not call the listener, so selected still holds one
        // id.
        assertFalse(handler.onAnnotationClick(other));
        assertEquals(1, selected.size());
    }
}
