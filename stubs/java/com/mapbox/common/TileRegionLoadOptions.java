// Stand-in for the Mapbox Maps SDK (com.mapbox.common, not served here).
package com.mapbox.common;

import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Geometry;
import java.util.List;

/**
 * Keeps the builder's values in public fields, where the Mapbox class exposes them through
 * getters.
 */
public final class TileRegionLoadOptions {
    public final Geometry geometry;
    public final List<TilesetDescriptor> descriptors;
    public final Value metadata;
    public final boolean acceptExpired;
    public final NetworkRestriction networkRestriction;

    TileRegionLoadOptions(Builder b) {
        geometry = b.geometry;
        descriptors = b.descriptors;
        metadata = b.metadata;
        acceptExpired = b.acceptExpired;
        networkRestriction = b.networkRestriction;
    }

    public static final class Builder {
        Geometry geometry;
        List<TilesetDescriptor> descriptors;
        Value metadata;
        boolean acceptExpired;
        NetworkRestriction networkRestriction = NetworkRestriction.NONE;

        public Builder geometry(Geometry geometry) { this.geometry = geometry; return this; }

        public Builder descriptors(List<TilesetDescriptor> descriptors) { this.descriptors = descriptors; return this; }

        public Builder metadata(Value metadata) { this.metadata = metadata; return this; }

        public Builder acceptExpired(boolean acceptExpired) { this.acceptExpired = acceptExpired; return this; }

        public Builder networkRestriction(NetworkRestriction restriction) { this.networkRestriction = restriction; return this; }

        public TileRegionLoadOptions build() { return new TileRegionLoadOptions(this); }
    }
}
