// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
package com.mapbox.maps;

public enum GlyphsRasterizationMode { IDEOGRAPHS_RASTERIZED_LOCALLY }
