// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
package com.mapbox.maps;

public final class TilesetDescriptorOptions {
    final String styleURI;
    final byte minZoom;
    final byte maxZoom;

    TilesetDescriptorOptions(String styleURI, byte minZoom, byte maxZoom) {
        this.styleURI = styleURI;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public static final class Builder {
        private String styleURI;
        private byte minZoom;
        private byte maxZoom = 16;

        public Builder styleURI(String styleURI) { this.styleURI = styleURI; return this; }

        public Builder minZoom(byte minZoom) { this.minZoom = minZoom; return this; }

        public Builder maxZoom(byte maxZoom) { this.maxZoom = maxZoom; return this; }

        public TilesetDescriptorOptions build() { return new TilesetDescriptorOptions(styleURI, minZoom, maxZoom); }
    }
}
