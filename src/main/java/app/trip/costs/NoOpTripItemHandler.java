/*
 * Single shared handler that accepts a non-null TravelStyleItem and returns Unit without doing
 * anything else. A null or non-item argument throws.
 */
package app.trip.costs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import lists.TravelStyleItem;

public final class NoOpTripItemHandler extends Lambda implements Function1 {
    public static final NoOpTripItemHandler instance = new NoOpTripItemHandler();

    public NoOpTripItemHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((TravelStyleItem) it, "it");
        return Unit.INSTANCE;
    }
}
