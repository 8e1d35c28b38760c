// Stand-in for the Mapbox Maps SDK (com.mapbox.common, not served here).
package com.mapbox.common;

public final class TileRegionError {
    private final String message;

    public TileRegionError(String message) { this.message = message; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return message; }
}
