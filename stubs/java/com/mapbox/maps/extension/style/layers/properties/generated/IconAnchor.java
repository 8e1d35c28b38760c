// Stand-in for the Mapbox Maps SDK's layer property values (not served here).
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum IconAnchor { CENTER, BOTTOM, TOP }
