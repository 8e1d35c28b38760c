// Stand-in for the Mapbox Maps SDK (com.mapbox.common, not served here).
// Offline tile regions are kept in memory: nothing is fetched. Loading a region counts one resource
// per zoom level of each descriptor and stores the region under its id.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TileStore {
    private static TileStore shared;
    private final Map<String, TileRegion> regions = new LinkedHashMap<>();
    private final Map<String, Value> options = new HashMap<>();

    private TileStore() { }

    public static synchronized TileStore create() {
        if (shared == null) shared = new TileStore();
        return shared;
    }

    public void setOption(String key, TileDataDomain domain, Value value) {
        options.put(domain + "/" + key, value);
    }

    /**
     * Runs both callbacks on the calling thread and returns nothing, where Mapbox downloads in the
     * background and returns a Cancelable; each zoom level counts as one 1024-byte resource, so
     * zooms 10 to 12 give 3.
     */
    public void loadTileRegion(String id, TileRegionLoadOptions loadOptions,
                               TileRegionLoadProgressCallback onProgress, TileRegionCallback onFinished) {
        if (loadOptions.geometry == null || loadOptions.descriptors == null || loadOptions.descriptors.isEmpty()) {
            onFinished.run(Expected.error(new TileRegionError("No geometry or tileset descriptors")));
            return;
        }
        long required = 0;
        for (TilesetDescriptor d : loadOptions.descriptors) required += d.maxZoom - d.minZoom + 1;
        long size = 0;
        for (long done = 1; done <= required; done++) {
            size += 1024;
            onProgress.run(new TileRegionLoadProgress(done, size, required));
        }
        TileRegion region = new TileRegion(id, required, size);
        regions.put(id, region);
        onFinished.run(Expected.value(region));
    }

    public void getTileRegion(String id, TileRegionCallback callback) {
        TileRegion region = regions.get(id);
        callback.run(region != null ? Expected.value(region)
                : Expected.error(new TileRegionError("No tile region " + id)));
    }

    public void removeTileRegion(String id, TileRegionCallback callback) {
        TileRegion region = regions.remove(id);
        callback.run(region != null ? Expected.value(region)
                : Expected.error(new TileRegionError("No tile region " + id)));
    }

    public void getAllTileRegions(TileRegionsCallback callback) {
        callback.run(Expected.value(new ArrayList<>(regions.values())));
    }
}
