// Stand-in for the Mapbox Maps SDK (com.mapbox.maps.plugin, not served here).
package com.mapbox.maps.plugin;

public class InvalidPluginConfigurationException extends RuntimeException {
    public InvalidPluginConfigurationException(String message) { super(message); }
}
