/*
 * Builds the body of a linear interpolation over zoom with two stops: zoom 8 maps to 0 and zoom 10
 * maps to 12. MarkerLayer turns the result into sizeExpression. The stops are added in ascending
 * zoom order, which interpolate expressions require.
 */
package app.mapmarkers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import kotlin.Unit;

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

    public final void invoke(Expression.InterpolatorBuilder interpolate) {
        Intrinsics.checkNotNullParameter(interpolate, "$this$interpolate");
        interpolate.linear();
        interpolate.zoom();
        interpolate.stop(SmallMarkerStop.INSTANCE);
        interpolate.stop(LargeMarkerStop.INSTANCE);
    }
}
