// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
package com.mapbox.maps;

import com.mapbox.geojson.Geometry;

public final class ViewAnnotationOptions {
    private final Geometry geometry;
    private final ViewAnnotationAnchor anchor;
    /**
     * offsetY is a plain int in this stub, so an unset offset reads 0, whereas the SDK's class
     * keeps it as a nullable Integer.
     */
    private final int offsetY;
    private final Boolean visible;

    ViewAnnotationOptions(Geometry geometry, ViewAnnotationAnchor anchor, int offsetY, Boolean visible) {
        this.geometry = geometry;
        this.anchor = anchor;
        this.offsetY = offsetY;
        this.visible = visible;
    }

    public Geometry getGeometry() { return geometry; }

    public ViewAnnotationAnchor getAnchor() { return anchor; }

    public int getOffsetY() { return offsetY; }

    public Boolean getVisible() { return visible; }

    public static final class Builder {
        private Geometry geometry;
        private ViewAnnotationAnchor anchor;
        private int offsetY;
        private Boolean visible;

        public Builder geometry(Geometry geometry) { this.geometry = geometry; return this; }

        public Builder anchor(ViewAnnotationAnchor anchor) { this.anchor = anchor; return this; }

        public Builder offsetY(int offsetY) { this.offsetY = offsetY; return this; }

        public Builder visible(Boolean visible) { this.visible = visible; return this; }

        public ViewAnnotationOptions build() { return new ViewAnnotationOptions(geometry, anchor, offsetY, visible); }
    }
}
