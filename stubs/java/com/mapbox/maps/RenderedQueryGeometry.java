// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
package com.mapbox.maps;

public final class RenderedQueryGeometry {
    private final ScreenCoordinate screenCoordinate;

    public RenderedQueryGeometry(ScreenCoordinate screenCoordinate) { this.screenCoordinate = screenCoordinate; }

    public ScreenCoordinate getScreenCoordinate() { return screenCoordinate; }
}
