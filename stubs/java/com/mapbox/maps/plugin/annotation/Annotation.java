// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here): an annotation keeps the
// geometry, style and data the app gives it.
package com.mapbox.maps.plugin.annotation;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Geometry;

public abstract class Annotation<G extends Geometry> {
    private final long id;
    private JsonElement data;

    protected Annotation(long id, JsonElement data) {
        this.id = id;
        this.data = data;
    }

    public long getId() { return id; }

    public JsonElement getData() { return data; }

    public void setData(JsonElement data) { this.data = data; }

    public abstract G getGeometry();
}
