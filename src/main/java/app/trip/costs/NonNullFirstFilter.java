/*
 * Predicate for kotlin Pair objects, shared through instance, that is true only when the pair's v
 * field is not null. A null pair fails the parameter check, and a non-Pair argument throws
 * ClassCastException.
 */
package app.trip.costs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
public final class NonNullFirstFilter extends Lambda implements Function1 {
    public static final NonNullFirstFilter instance = new NonNullFirstFilter();

    public NonNullFirstFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Pair pair = (Pair) it;
        Intrinsics.checkNotNullParameter(pair, "it");
        return pair.v != null;
    }
}
