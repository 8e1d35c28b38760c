package app.mapmarkers;

import app.util.AppUtils;

import functions.Function1;

import cast.Lambda;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import lang.Unit;

public final class SmallMarkerStop extends Lambda implements Function1 {
    public static final SmallMarkerStop INSTANCE = new SmallMarkerStop();

    public SmallMarkerStop() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Expression.ExpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * First stop: at zoom 8 and below, the interpolated output is 0.
     */
    public final void invoke(Expression.ExpressionBuilder stop) {
        AppUtils.checkNotNullParameter(stop, "$this$stop");
        stop.literal(8.0d);
        stop.literal(0.0d);
    }
}
