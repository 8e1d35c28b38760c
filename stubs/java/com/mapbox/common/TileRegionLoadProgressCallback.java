// Stand-in for the Mapbox Maps SDK (com.mapbox.common, not served here).
package com.mapbox.common;

public interface TileRegionLoadProgressCallback {
    void run(TileRegionLoadProgress progress);
}
