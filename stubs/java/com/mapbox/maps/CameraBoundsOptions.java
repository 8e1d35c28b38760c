// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
package com.mapbox.maps;

public final class CameraBoundsOptions {
    private final Double minZoom;
    private final Double maxZoom;

    CameraBoundsOptions(Double minZoom, Double maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public Double getMinZoom() { return minZoom; }

    public Double getMaxZoom() { return maxZoom; }

    public static final class Builder {
        private Double minZoom;
        private Double maxZoom;

        public Builder minZoom(Double zoom) { this.minZoom = zoom; return this; }

        public Builder maxZoom(Double zoom) { this.maxZoom = zoom; return this; }

        public CameraBoundsOptions build() { return new CameraBoundsOptions(minZoom, maxZoom); }
    }
}
