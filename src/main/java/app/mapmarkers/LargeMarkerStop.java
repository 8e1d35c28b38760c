package app.mapmarkers;

import app.util.AppUtils;

import functions.Function1;

import cast.Lambda;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import lang.Unit;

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

    /**
     * Second stop: the output reaches 12 at zoom 10 and stays there above it. Zoom 9 gives 6.
     */
    public final void invoke(Expression.ExpressionBuilder stop) {
        AppUtils.checkNotNullParameter(stop, "$this$stop");
        stop.literal(10.0d);
        stop.literal(12L);
    }
}
