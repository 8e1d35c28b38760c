package uk.co.dalnovan.ui.plans.trip.stop.holidays;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Click handler for the holiday list items; clicks are ignored
public final class EmptyInfoConsumer extends Lambda implements Function1 {

    /**
     * Shared instance, since it holds no state and returns Unit for any argument.
     */
    public static final EmptyInfoConsumer INSTANCE = new EmptyInfoConsumer();

    public EmptyInfoConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
