// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
// Style packs are only recorded in memory; tile regions live in com.mapbox.common.TileStore.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.TilesetDescriptor;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OfflineManager {
    private final ResourceOptions resourceOptions;
    private final Map<String, StylePack> stylePacks = new LinkedHashMap<>();

    public OfflineManager(ResourceOptions resourceOptions) { this.resourceOptions = resourceOptions; }

    public TilesetDescriptor createTilesetDescriptor(TilesetDescriptorOptions options) {
        return new TilesetDescriptor(options.styleURI, options.minZoom, options.maxZoom);
    }

    public void loadStylePack(String styleURI, StylePackLoadOptions options, StylePackCallback callback) {
        StylePack pack = new StylePack(styleURI);
        stylePacks.put(styleURI, pack);
        callback.run(Expected.value(pack));
    }
}
