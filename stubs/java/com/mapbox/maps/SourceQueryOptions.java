// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
package com.mapbox.maps;

import com.mapbox.bindgen.Value;
import java.util.List;

public final class SourceQueryOptions {
    private final List<String> sourceLayerIds;
    private final Value filter;

    public SourceQueryOptions(List<String> sourceLayerIds, Value filter) {
        this.sourceLayerIds = sourceLayerIds;
        this.filter = filter;
    }

    public List<String> getSourceLayerIds() { return sourceLayerIds; }

    public Value getFilter() { return filter; }
}
