/*
 * Enumerates trail difficulty levels. Each has a numeric id from 0 to 7 in declaration order, a
 * string resource for its description and a color resource. DifficultyTypeKt finds a level by that
 * numeric id.
 */
package uk.co.dalnovan.model.openroute.route.difficulty;

import uk.co.dalnovan.R;

public enum DifficultyType {
    UNKNOWN(0, R.string.unknown, R.color.unknown),
    HIKING(1, R.string.hiking, R.color.hiking),
    MOUNTAIN_HIKING(2, R.string.mountain_hiking, R.color.mountain_hiking),
    DIFFICULT_MOUNTAIN_HIKING(3, R.string.difficult_mountain_hiking, R.color.difficult_mountain_hiking),
    ALPINE_HIKING(4, R.string.alpine_hiking, R.color.alpine_hiking),
    DIFFICULT_ALPINE_HIKING(5, R.string.difficult_alpine_hiking, R.color.difficult_alpine_hiking),
    VERY_DIFFICULT_ALPINE_HIKING(6, R.string.very_difficult_alpine_hiking, R.color.very_difficult_alpine_hiking),
    EXTREMELY_DIFFICULT_ALPINE_HIKING(7, R.string.extremely_difficult_alpine_hiking, R.color.extremely_difficult_alpine_hiking);

    /**
     * Matched by DifficultyTypeKt.getDifficultyType; ids must stay unique, since only the first
     * constant with a matching id is ever found.
     */
    private final int id;
    /**
     * A string resource id, not display text; it must be resolved through resources before it is
     * shown.
     */
    private final int description;
    private final int color;


    DifficultyType(int id, int description, int color) {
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
