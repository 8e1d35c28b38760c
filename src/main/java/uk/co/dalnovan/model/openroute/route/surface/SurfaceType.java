/*
 * Maps each numeric surface code of the route service's surface extra to a string and a color
 * resource, read through the three getters. getSurfaceType in SurfaceTypeKt finds a constant by
 * comparing getId, not the ordinal, so the constants' order doesn't affect lookups.
 */
package uk.co.dalnovan.model.openroute.route.surface;

import uk.co.dalnovan.R;

/**
 * The surface codes of the route service's surface extra. Description and color are resource ids
 * for the label and tint.
 */
public enum SurfaceType {
    /**
     * Code 0 is a real constant, but an id missing from this table gives null from getSurfaceType
     * rather than UNKNOWN, so callers meet both cases.
     */
    UNKNOWN(0, R.string.surface_unknown, R.color.surface_unknown),
    PAVED(1, R.string.surface_paved, R.color.surface_paved),
    UNPAVED(2, R.string.surface_unpaved, R.color.surface_unpaved),
    ASPHALT(3, R.string.surface_asphalt, R.color.surface_asphalt),
    CONCRETE(4, R.string.surface_concrete, R.color.surface_concrete),
    COBBLESTONE(5, R.string.surface_cobblestone, R.color.surface_cobblestone),
    METAL(6, R.string.surface_metal, R.color.surface_metal),
    WOOD(7, R.string.surface_wood, R.color.surface_wood),
    COMPACTED_GRAVEL(8, R.string.surface_compacted_gravel, R.color.surface_compacted_gravel),
    FINE_GRAVEL(9, R.string.surface_fine_gravel, R.color.surface_fine_gravel),
    GRAVEL(10, R.string.surface_gravel, R.color.surface_gravel),
    DIRT(11, R.string.surface_dirt, R.color.surface_dirt),
    GROUND(12, R.string.surface_ground, R.color.surface_ground),
    ICE(13, R.string.surface_ice, R.color.surface_ice),
    PAVING_STONES(14, R.string.surface_paving_stones, R.color.surface_paving_stones),
    SAND(15, R.string.surface_sand, R.color.surface_sand),
    WOODCHIPS(16, R.string.surface_woodchips, R.color.surface_woodchips),
    GRASS(17, R.string.surface_grass, R.color.surface_grass),
    GRASS_PAVER(18, R.string.surface_grass_paver, R.color.surface_grass_paver);

    /**
     * Must equal the code the route service sends; ids here run 0 to 18 without gaps.
     */
    private final int id;
    /**
     * A string resource id, not text: it needs a Context to turn into a label.
     */
    private final int description;
    /**
     * A color resource id, not an ARGB value: resolve it through a Context before tinting.
     */
    private final int color;

    SurfaceType(int id, int description, int color) {
        this.id = id;
        this.description = description;
        this.color = color;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }
}
