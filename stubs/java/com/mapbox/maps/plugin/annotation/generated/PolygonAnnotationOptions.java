// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here).
package com.mapbox.maps.plugin.annotation.generated;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.AnnotationOptions;
import java.util.List;

public final class PolygonAnnotationOptions implements AnnotationOptions<PolygonAnnotation> {
    private List<List<Point>> points;
    private Integer fillColor;
    private Integer fillOutlineColor;
    private Double fillOpacity;
    private Double fillSortKey;
    private JsonElement data;

    public PolygonAnnotationOptions withPoints(List<List<Point>> points) { this.points = points; return this; }

    public PolygonAnnotationOptions withFillColor(int fillColor) { this.fillColor = fillColor; return this; }

    public PolygonAnnotationOptions withFillOutlineColor(int fillOutlineColor) { this.fillOutlineColor = fillOutlineColor; return this; }

    public PolygonAnnotationOptions withFillOpacity(double fillOpacity) { this.fillOpacity = fillOpacity; return this; }

    public PolygonAnnotationOptions withFillSortKey(double fillSortKey) { this.fillSortKey = fillSortKey; return this; }

    public PolygonAnnotationOptions withData(JsonElement data) { this.data = data; return this; }

    @Override
    public PolygonAnnotation build(long id) {
        if (points == null) throw new IllegalArgumentException("points are required");
        return new PolygonAnnotation(id, data, points, fillColor, fillOutlineColor, fillOpacity, fillSortKey);
    }
}
