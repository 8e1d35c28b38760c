/*
 * Base value type for one span of a route, given by start and end integers and a float percent;
 * TrailDifficulty extends it to say what the span means.
 */
package uk.co.dalnovan.model.openroute.route;

public class RouteDetail {
    private final int start;
    private final int end;
    private final float percent;


    public RouteDetail(int start, int end, float percent) {
        this.start = start;
        this.end = end;
        this.percent = percent;
    }

    /**
     * No-argument form gives start 0, end 0 and percent 0.0.
     */
    public RouteDetail() {
        this(0, 0, 0.0f);
    }

    public final int getEnd() {
        return this.end;
    }

    public final float getPercent() {
        return this.percent;
    }

    public final int getStart() {
        return this.start;
    }

}
