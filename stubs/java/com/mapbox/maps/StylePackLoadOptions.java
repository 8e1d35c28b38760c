// Stand-in for the Mapbox Maps SDK (com.mapbox.maps, not served here): the map is a plain View that keeps the state the app sets.
package com.mapbox.maps;

public final class StylePackLoadOptions {
    final GlyphsRasterizationMode glyphsRasterizationMode;

    StylePackLoadOptions(GlyphsRasterizationMode mode) { this.glyphsRasterizationMode = mode; }

    public static final class Builder {
        private GlyphsRasterizationMode mode;

        public Builder glyphsRasterizationMode(GlyphsRasterizationMode mode) { this.mode = mode; return this; }

        public StylePackLoadOptions build() { return new StylePackLoadOptions(mode); }
    }
}
