// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here).
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;
import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.plugin.annotation.AnnotationOptions;

public final class PointAnnotationOptions implements AnnotationOptions<PointAnnotation> {
    private Point point;
    private Bitmap iconImage;
    private IconAnchor iconAnchor;
    private Double symbolSortKey;
    private String textField;
    private JsonElement data;

    public PointAnnotationOptions withPoint(Point point) { this.point = point; return this; }

    public PointAnnotationOptions withIconImage(Bitmap iconImage) { this.iconImage = iconImage; return this; }

    public PointAnnotationOptions withIconAnchor(IconAnchor iconAnchor) { this.iconAnchor = iconAnchor; return this; }

    public PointAnnotationOptions withSymbolSortKey(double symbolSortKey) { this.symbolSortKey = symbolSortKey; return this; }

    public PointAnnotationOptions withTextField(String textField) { this.textField = textField; return this; }

    public PointAnnotationOptions withData(JsonElement data) { this.data = data; return this; }

    @Override
    public PointAnnotation build(long id) {
        if (point == null) throw new IllegalArgumentException("point is required");
        return new PointAnnotation(id, data, point, iconImage, iconAnchor, symbolSortKey, textField);
    }
}
