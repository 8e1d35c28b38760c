/*
 * Supplies the upper stop of the marker size interpolation, where zoom 10 maps to 12. The generic
 * invoke casts its argument to the expression builder, delegates to the typed invoke and returns
 * Unit, so the instance can serve as a one-argument function.
 */
package app.mapmarkers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import kotlin.Unit;

public final class LargeMarkerStop extends Lambda implements Function1 {
    public static final LargeMarkerStop INSTANCE = new LargeMarkerStop();

    public LargeMarkerStop() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Expression.ExpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Expression.ExpressionBuilder stop) {
        Intrinsics.checkNotNullParameter(stop, "$this$stop");
        stop.literal(10.0d);
        stop.literal(12L);
    }
}
