// Stand-in for the Mapbox Maps SDK (com.mapbox.common, not served here).
// A tileset to fetch: a style and a zoom range.
package com.mapbox.common;

public final class TilesetDescriptor {
    public final String styleURI;
    public final byte minZoom;
    public final byte maxZoom;

    public TilesetDescriptor(String styleURI, byte minZoom, byte maxZoom) {
        this.styleURI = styleURI;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }
}
