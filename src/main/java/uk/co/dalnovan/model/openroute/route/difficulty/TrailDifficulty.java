/*
 * A route span tagged with its DifficultyType, adding that type to the start, end and percent held
 * by RouteDetail.
 */
package uk.co.dalnovan.model.openroute.route.difficulty;

import uk.co.dalnovan.model.openroute.route.RouteDetail;

public final class TrailDifficulty extends RouteDetail {
    private final DifficultyType difficultyType;

    public TrailDifficulty(DifficultyType difficultyType, int start, int end, float percent) {
        super(start, end, percent);
        this.difficultyType = difficultyType;
    }

    public final DifficultyType getDifficultyType() {
        return this.difficultyType;
    }

    public TrailDifficulty() {
        // No-argument form leaves the difficulty type null and the span all zero, so readers of
        // getDifficultyType must allow for null.
        this(null, 0, 0, 0.0f);
    }
}
