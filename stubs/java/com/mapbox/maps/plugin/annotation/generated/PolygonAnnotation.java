// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here).
package com.mapbox.maps.plugin.annotation.generated;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.maps.plugin.annotation.Annotation;
import java.util.List;

public final class PolygonAnnotation extends Annotation<Polygon> {
    private List<List<Point>> points;
    private Integer fillColorInt;
    private Integer fillOutlineColorInt;
    private Double fillOpacity;
    private Double fillSortKey;

    PolygonAnnotation(long id, JsonElement data, List<List<Point>> points, Integer fillColorInt,
                      Integer fillOutlineColorInt, Double fillOpacity, Double fillSortKey) {
        super(id, data);
        this.points = points;
        this.fillColorInt = fillColorInt;
        this.fillOutlineColorInt = fillOutlineColorInt;
        this.fillOpacity = fillOpacity;
        this.fillSortKey = fillSortKey;
    }

    public List<List<Point>> getPoints() { return points; }

    public void setPoints(List<List<Point>> points) { this.points = points; }

    public Integer getFillColorInt() { return fillColorInt; }

    public void setFillColorInt(Integer fillColorInt) { this.fillColorInt = fillColorInt; }

    public Integer getFillOutlineColorInt() { return fillOutlineColorInt; }

    public void setFillOutlineColorInt(Integer fillOutlineColorInt) { this.fillOutlineColorInt = fillOutlineColorInt; }

    public Double getFillOpacity() { return fillOpacity; }

    public void setFillOpacity(Double fillOpacity) { this.fillOpacity = fillOpacity; }

    /**
     * Sort key has no setter in this stub, unlike the SDK's PolygonAnnotation, where it can be
     * changed after creation.
     */
    public Double getFillSortKey() { return fillSortKey; }

    @Override
    public Polygon getGeometry() { return Polygon.fromLngLats(points); }
}
