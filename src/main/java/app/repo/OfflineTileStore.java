/*
 * Bundles the Mapbox offline manager, the tile store and that store's id string into one immutable
 * value, so callers can pass them together.
 */
package app.repo;

import com.mapbox.common.TileStore;
import com.mapbox.maps.OfflineManager;

public final class OfflineTileStore {
    public final OfflineManager offlineManager;
    public final TileStore tileStore;
    public final String tileStoreId;

    public OfflineTileStore(OfflineManager offlineManager2, TileStore tileStore2, String str) {
        this.offlineManager = offlineManager2;
        this.tileStore = tileStore2;
        this.tileStoreId = str;
    }
}
