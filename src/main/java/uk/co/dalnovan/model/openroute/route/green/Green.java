package uk.co.dalnovan.model.openroute.route.green;

import uk.co.dalnovan.model.openroute.route.RouteDetail;

/** A stretch of the route, from point start to point end, with its green value. */
public final class Green extends RouteDetail {
    private final int value;

    public Green(int value, int start, int end, float percent) {
        super(start, end, percent);
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
