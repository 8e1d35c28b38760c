// Stand-in for the Mapbox Maps SDK (com.mapbox.maps.plugin, not served here).
package com.mapbox.maps.plugin;

public abstract class LocationPuck {
}
