/*
 * Runs under Robolectric. colorFor must return the risk colour for a country that has advice in
 * advice mode, grey for a country without advice and the layer's base colour in discovery mode.
 * applyFill then writes opacity and colour onto a real polygon annotation, and the no-fill mode
 * sets the opacity to zero.
 */
package app.mapmarkers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shapes.ExplorerPolygon;
import ui.MapAction;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.mivatec.Advice;
import uk.co.dalnovan.model.mivatec.Advisory;

/** Country colouring on the map: the travel-advice mode colours each country by its risk. */
@RunWith(RobolectricTestRunner.class)
public class PolygonLayerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void adviceModeColoursByRiskAndNoFillHidesTheCountry() {
        // Color.GREEN is the base colour given to the layer, and it is the value discovery mode
        // returns below.
        PolygonLayer layer = new PolygonLayer(new PolygonAnnotationManager(null), Color.GREEN);
        // A score of 2.5 lies at or below 3.0, so France falls in the low-risk level.
        Advice france = new Advice("FR", new Advisory("", 2.5f, "", 1, ""), "EU", "France");
        MapAction advice = new MapAction.MivaTec(Collections.singletonList(france));

        assertEquals(context.getColor(R.color.low_risk), layer.colorFor("FR", false, context, advice));
        // DE has no entry in the advice list, so it gets grey.
        assertEquals(Color.GRAY, layer.colorFor("DE", false, context, advice));
        assertEquals(Color.GREEN, layer.colorFor("DE", true, context, new MapAction.Discovery()));

        // The polygon is created through the layer's own manager, so applyFill changes the same
        // object the test then reads.
        PolygonAnnotation polygon = layer.polygonManager.create(new PolygonAnnotationOptions()
                .withPoints(Collections.singletonList(Arrays.asList(
                        Point.fromLngLat(2, 49), Point.fromLngLat(3, 49), Point.fromLngLat(3, 50)))));
        ExplorerPolygon country = new ExplorerPolygon("FR", polygon, false);
        layer.applyFill(country, true, 0.5, context, advice);
        assertEquals(Double.valueOf(0.5), polygon.getFillOpacity());
        // The colour keeps the RGB of low_risk and replaces its alpha with 96. Masking with
        // 0x00FFFFFF clears the alpha byte and 96 << 24 sets it, so for example 0xFF4CAF50 becomes
        // 0x604CAF50.
        assertEquals(Integer.valueOf((context.getColor(R.color.low_risk) & 0x00FFFFFF) | (96 << 24)), polygon.getFillColorInt());
        layer.applyFill(country, false, 0.5, context, new MapAction.NoFill());
        // NoFill drops the opacity to 0.0 even though 0.5 is passed.
        assertEquals(Double.valueOf(0.0), polygon.getFillOpacity());
    }
}
