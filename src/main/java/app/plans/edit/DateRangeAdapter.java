/*
 * Unpacks a Pair of millisecond values, such as a range picker's selection, into start and end
 * Dates and hands both to a two-argument block. The start Date is built before the second half is
 * checked, but the block only runs once both halves are present.
 */
package app.plans.edit;

import androidx.core.util.Pair;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateRangeAdapter extends Lambda implements Function1 {
    public DateRangeAdapter(Function2<? super Date, ? super Date, Unit> block) {
        super(1);
        this.block = (Function2<Date, Date, Unit>) block;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Object first = pair.first;
        Intrinsics.checkNotNullExpressionValue(first, "it.first");
        // Casting to Number rather than Long accepts any numeric boxed value. For example, a Pair
        // of 1000L and 5000L becomes Dates one and five seconds after the epoch.
        Date start = new Date(((Number) first).longValue());
        Object second = pair.second;
        // A null end value throws here, so the block is never called with a partial range.
        Intrinsics.checkNotNullExpressionValue(second, "it.second");
        block.invoke(start, new Date(((Number) second).longValue()));
        return Unit.INSTANCE;
    }

    public final Function2<Date, Date, Unit> block;
}
