// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here).
package com.mapbox.maps.plugin.annotation.generated;

import com.google.gson.JsonElement;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin;
import com.mapbox.maps.plugin.annotation.Annotation;
import java.util.List;

public final class PolylineAnnotation extends Annotation<LineString> {
    private List<Point> points;
    private Integer lineColorInt;
    private Double lineWidth;
    private LineJoin lineJoin;
    private Double lineSortKey;

    PolylineAnnotation(long id, JsonElement data, List<Point> points, Integer lineColorInt, Double lineWidth,
                       LineJoin lineJoin, Double lineSortKey) {
        super(id, data);
        this.points = points;
        this.lineColorInt = lineColorInt;
        this.lineWidth = lineWidth;
        this.lineJoin = lineJoin;
        this.lineSortKey = lineSortKey;
    }

    public List<Point> getPoints() { return points; }

    public void setPoints(List<Point> points) { this.points = points; }

    public Integer getLineColorInt() { return lineColorInt; }

    public void setLineColorInt(Integer lineColorInt) { this.lineColorInt = lineColorInt; }

    public Double getLineWidth() { return lineWidth; }

    public void setLineWidth(Double lineWidth) { this.lineWidth = lineWidth; }

    /**
     * Line join and sort key have no setters in this stub, unlike the SDK's PolylineAnnotation,
     * where both can be changed.
     */
    public LineJoin getLineJoin() { return lineJoin; }

    public Double getLineSortKey() { return lineSortKey; }

    @Override
    public LineString getGeometry() { return LineString.fromLngLats(points); }
}
