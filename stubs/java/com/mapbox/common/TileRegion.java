// Stand-in for the Mapbox Maps SDK (com.mapbox.common, not served here).
// An offline tile region kept by the in-memory TileStore.
package com.mapbox.common;

public final class TileRegion {
    private final String id;
    private final long completedResourceCount;
    private final long completedResourceSize;

    public TileRegion(String id, long completedResourceCount, long completedResourceSize) {
        this.id = id;
        this.completedResourceCount = completedResourceCount;
        this.completedResourceSize = completedResourceSize;
    }

    public String getId() { return id; }

    public long getCompletedResourceCount() { return completedResourceCount; }

    public long getCompletedResourceSize() { return completedResourceSize; }
}
