package uk.co.dalnovan.model.openroute.route.surface;

import uk.co.dalnovan.model.openroute.route.RouteDetail;

/** A stretch of the route, from point start to point end, with one surface type. */
public final class Surface extends RouteDetail {
    private final SurfaceType surfaceType;

    public Surface(SurfaceType surfaceType, int start, int end, float percent) {
        super(start, end, percent);
        this.surfaceType = surfaceType;
    }

    public final SurfaceType getSurfaceType() {
        return this.surfaceType;
    }
}
