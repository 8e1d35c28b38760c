// Stand-in for the Mapbox Maps SDK (com.mapbox.common, not served here).
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface TileRegionCallback {
    void run(Expected<TileRegionError, TileRegion> region);
}
