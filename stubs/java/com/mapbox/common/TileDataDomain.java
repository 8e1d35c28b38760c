// Stand-in for the Mapbox Maps SDK (com.mapbox.common, not served here).
package com.mapbox.common;

public enum TileDataDomain { MAPS }
