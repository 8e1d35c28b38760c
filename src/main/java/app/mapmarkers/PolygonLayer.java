/*
 * Colors and fades country polygons according to the active MapAction, and tracks one selected
 * polygon annotation. applyFill gets a color from colorFor, passing the polygon's id as the
 * country code. It then sets a semi-transparent fill color, an opaque outline color and the fill
 * opacity on the polygon. colorFor takes the color from an advice or visa list, from discovery
 * state, or from a fixed fallback. clearSelection deletes the selected annotation through the
 * manager passed to the constructor.
 */
package app.mapmarkers;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import shapes.ExplorerPolygon;

import ui.MapAction;

import uk.co.dalnovan.model.mivatec.Advice;
import uk.co.dalnovan.model.visa.Visa;

public final class PolygonLayer {
    public final int defaultColor;
    public double lastFillOpacity;
    public PolygonAnnotation selectedPolygon;
    public final ArrayList<ExplorerPolygon> polygons;
    public final PolygonAnnotationManager polygonManager;
    public List<String> highlightedCodes;

    public PolygonLayer(PolygonAnnotationManager mapPolyManager, int defaultColor) {
        Intrinsics.checkNotNullParameter(mapPolyManager, "mapPolyManager");
        this.polygonManager = mapPolyManager;
        this.defaultColor = defaultColor;
        this.polygons = new ArrayList();
        // Starts at -1, outside the 0 to 1 opacity range.
        this.lastFillOpacity = -1.0d;
    }

    public final void applyFill(ExplorerPolygon explorerPolygon, boolean colored, double opacity, Context context, MapAction action) {
        Integer color;
        // When colored is false, the polygon keeps its current colors and only its opacity
        // changes.
        if (colored) {
            color = Integer.valueOf(colorFor(explorerPolygon.id, explorerPolygon.discovered, context, action));
        } else {
            color = null;
        }
        // NoFill and HiddenFill force the opacity to 0, whether or not a color was computed.
        if ((action instanceof MapAction.NoFill) || (action instanceof MapAction.HiddenFill)) {
            opacity = 0.0d;
        }
        if (color != null) {
            // Alpha 96 of 255 leaves the fill about 38 percent opaque, while the outline uses the
            // same color at full alpha.
            explorerPolygon.polygon.setFillColorInt(androidx.core.graphics.ColorUtils.setAlphaComponent(color.intValue(), 96));
            explorerPolygon.polygon.setFillOutlineColorInt(androidx.core.graphics.ColorUtils.setAlphaComponent(color.intValue(), 255));
        }
        explorerPolygon.polygon.setFillOpacity(opacity);
    }

    public final int colorFor(String countryCode, boolean discovered, Context context, MapAction mapAction) {
        Object matchingVisa;
        Object matchingAdvice;
        // For MivaTec, the first Advice whose iso_alpha2 equals the code supplies a color
        // resource; a code with no entry gets the fixed fallback.
        if (mapAction instanceof MapAction.MivaTec) {
            Iterator<Advice> it = ((MapAction.MivaTec) mapAction).list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((Advice) next).getIso_alpha2(), countryCode)) {
                        matchingAdvice = next;
                        break;
                    }
                } else {
                    matchingAdvice = null;
                    break;
                }
            }
            Advice advice = (Advice) matchingAdvice;
            if (advice != null) {
                return context.getColor(advice.getColour());
            }
            return -7829368;
        }
        // Visas use the same first-match lookup on countryCode, with the same fallback.
        if (mapAction instanceof MapAction.Visas) {
            Iterator<Visa> it2 = ((MapAction.Visas) mapAction).list.iterator();
            while (true) {
                if (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (Intrinsics.areEqual(((Visa) next2).getCountryCode(), countryCode)) {
                        matchingVisa = next2;
                        break;
                    }
                } else {
                    matchingVisa = null;
                    break;
                }
            }
            Visa visa = (Visa) matchingVisa;
            if (visa != null) {
                return context.getColor(visa.getColour());
            }
            return -7829368;
        } else if (mapAction instanceof MapAction.Discovery) {
            if (discovered) {
                return this.defaultColor;
            }
            return -65536;
        } else {
            return -65536;
        }
    }

    public final void clearSelection() {
        Log.d("TamPolygons", "removeSelection: " + this.selectedPolygon);
        PolygonAnnotation polygonAnnotation = this.selectedPolygon;
        // With nothing selected, the delete is skipped; the field is set to null either way.
        if (polygonAnnotation != null) {
            this.polygonManager.delete(polygonAnnotation);
        }
        this.selectedPolygon = null;
    }
}
