/*
 * A shared singleton one-argument function that accepts a timeline item and does nothing with it.
 * The generic invoke casts its argument and then returns Unit.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timeline.TimelineItem;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    public final void invoke(TimelineItem it) {
        // Ignores the item.
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-null argument that is not a TimelineItem fails here with ClassCastException.
        this.invoke((TimelineItem)p1);
        return Unit.INSTANCE;
    }
}
