/*
 * Handles taps on waypoint markers, whose data holds the waypoint index stored by
 * MarkerLayer.showWaypoints. With showViewAnnotations off, the index goes straight to onClick.
 * With it on, the tap opens the removal layout as a view annotation at the marker, and onClick
 * fires only when that view is tapped. Each tap returns true.
 */
package app.mapmarkers;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.google.gson.JsonElement;
import com.mapbox.maps.ViewAnnotationAnchor;
import com.mapbox.maps.ViewAnnotationOptions;
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;
import com.mapbox.maps.viewannotation.ViewAnnotationManager;


import kotlin.Unit;

import uk.co.dalnovan.R;

public final class ViewAnnotationClickListener implements OnPointAnnotationClickListener {
    public final MarkerLayer layer;
    public final Function1<? super Integer, Unit> onClick;

    public ViewAnnotationClickListener(MarkerLayer markerLayer, Function1<? super Integer, Unit> function1) {
        this.layer = markerLayer;
        this.onClick = function1;
    }

    @Override
    public final boolean onAnnotationClick(PointAnnotation annotation) {
        MarkerLayer layer = this.layer;
        Function1<? super Integer, Unit> onClick = this.onClick;
        if (layer.showViewAnnotations) {
            // Only one removal view is open at a time; a tap on another marker replaces it.
            layer.viewAnnotations.removeAllViewAnnotations();
            ViewAnnotationManager viewAnnotations = layer.viewAnnotations;
            ViewAnnotationOptions.Builder builder = new ViewAnnotationOptions.Builder();
            builder.geometry(annotation.getPoint());
            builder.anchor(ViewAnnotationAnchor.TOP);
            Bitmap iconImageBitmap = annotation.getIconImageBitmap();
            // A marker with no icon bitmap makes this check throw.
            Intrinsics.checkNotNull(iconImageBitmap);
            // Place the view annotation just below the marker icon
            builder.offsetY(iconImageBitmap.getHeight());
            builder.visible(Boolean.TRUE);
            ViewAnnotationOptions options = builder.build();
            // The index is read from the annotation data when the view is tapped, not when the
            // view is created.
            viewAnnotations.addViewAnnotation(R.layout.layout_remove, options)
                    .setOnClickListener(v -> onClick.invoke(annotation.getData().getAsInt()));
        } else {
            JsonElement data = annotation.getData();
            Intrinsics.checkNotNull(data);
            onClick.invoke(data.getAsInt());
        }
        return true;
    }
}
