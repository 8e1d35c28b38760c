// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here).
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;
import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.plugin.annotation.Annotation;

public final class PointAnnotation extends Annotation<Point> {
    private Point point;
    private Bitmap iconImageBitmap;
    private IconAnchor iconAnchor;
    private Double symbolSortKey;
    private String textField;

    PointAnnotation(long id, JsonElement data, Point point, Bitmap iconImageBitmap, IconAnchor iconAnchor,
                    Double symbolSortKey, String textField) {
        super(id, data);
        this.point = point;
        this.iconImageBitmap = iconImageBitmap;
        this.iconAnchor = iconAnchor;
        this.symbolSortKey = symbolSortKey;
        this.textField = textField;
    }

    public Point getPoint() { return point; }

    public void setPoint(Point point) { this.point = point; }

    public Bitmap getIconImageBitmap() { return iconImageBitmap; }

    public void setIconImageBitmap(Bitmap iconImageBitmap) { this.iconImageBitmap = iconImageBitmap; }

    /**
     * Icon anchor, sort key and text have getters only in this stub; the SDK's PointAnnotation
     * lets each be set after creation.
     */
    public IconAnchor getIconAnchor() { return iconAnchor; }

    public Double getSymbolSortKey() { return symbolSortKey; }

    public String getTextField() { return textField; }

    @Override
    public Point getGeometry() { return point; }
}
