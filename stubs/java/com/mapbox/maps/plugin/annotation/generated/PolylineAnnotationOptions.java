// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here).
package com.mapbox.maps.plugin.annotation.generated;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin;
import com.mapbox.maps.plugin.annotation.AnnotationOptions;
import java.util.List;

public final class PolylineAnnotationOptions implements AnnotationOptions<PolylineAnnotation> {
    private List<Point> points;
    private Integer lineColor;
    private Double lineWidth;
    private LineJoin lineJoin;
    private Double lineSortKey;
    private JsonElement data;

    public PolylineAnnotationOptions withPoints(List<Point> points) { this.points = points; return this; }

    public PolylineAnnotationOptions withLineColor(int lineColor) { this.lineColor = lineColor; return this; }

    public PolylineAnnotationOptions withLineWidth(double lineWidth) { this.lineWidth = lineWidth; return this; }

    public PolylineAnnotationOptions withLineJoin(LineJoin lineJoin) { this.lineJoin = lineJoin; return this; }

    public PolylineAnnotationOptions withLineSortKey(double lineSortKey) { this.lineSortKey = lineSortKey; return this; }

    public PolylineAnnotationOptions withData(JsonElement data) { this.data = data; return this; }

    @Override
    public PolylineAnnotation build(long id) {
        if (points == null) throw new IllegalArgumentException("points are required");
        return new PolylineAnnotation(id, data, points, lineColor, lineWidth, lineJoin, lineSortKey);
    }
}
