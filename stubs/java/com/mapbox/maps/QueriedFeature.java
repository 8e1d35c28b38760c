// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
package com.mapbox.maps;

import com.mapbox.geojson.Feature;

public final class QueriedFeature {
    private final Feature feature;
    private final String source;
    private final String sourceLayer;

    public QueriedFeature(Feature feature, String source, String sourceLayer) {
        this.feature = feature;
        this.source = source;
        this.sourceLayer = sourceLayer;
    }

    public Feature getFeature() { return feature; }

    public String getSource() { return source; }

    public String getSourceLayer() { return sourceLayer; }
}
