/*
 * Turns a Long millisecond selection into a Date and passes it to the wrapped block. It always
 * returns Unit, so it can stand wherever a one-argument Kotlin function is expected.
 */
package app.plans.edit;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateAdapter extends Lambda implements Function1 {
    public DateAdapter(Function1<? super Date, Unit> block) {
        super(1);
        this.block = (Function1<Date, Unit>) block;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws if the selection is not a Long, and the check throws on null before the
        // block is reached.
        Long it = (Long) obj;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        block.invoke(new Date(it.longValue()));
        return Unit.INSTANCE;
    }

    public final Function1<Date, Unit> block;
}
