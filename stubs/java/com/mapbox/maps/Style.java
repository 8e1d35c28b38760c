// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
package com.mapbox.maps;

public final class Style {
    private final String styleURI;

    Style(String styleURI) { this.styleURI = styleURI; }

    public String getStyleURI() { return styleURI; }
}
