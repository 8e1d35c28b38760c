package app.mapmarkers;

import app.util.AppUtils;

import functions.Function1;

import cast.Lambda;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import lang.Unit;

public final class ZoomInterpolator extends Lambda implements Function1 {
    public static final ZoomInterpolator INSTANCE = new ZoomInterpolator();

    public ZoomInterpolator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Expression.InterpolatorBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Stop inputs must ascend, so the zoom 8 stop has to be added before the zoom 10 stop.
     */
    public final void invoke(Expression.InterpolatorBuilder interpolate) {
        AppUtils.checkNotNullParameter(interpolate, "$this$interpolate");
        interpolate.linear();
        interpolate.zoom();
        interpolate.stop(SmallMarkerStop.INSTANCE);
        interpolate.stop(LargeMarkerStop.INSTANCE);
    }
}
