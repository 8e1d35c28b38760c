package uk.co.dalnovan.ui.sheet.timeline;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import cast.g_2;

import qf.a_2;

/**
 * Adapts a function into a LiveData Observer. Equality and hash follow the wrapped function, so
 * two wrappers of the same function count as one observer.
 */
public final class MiniTimelineObserver implements Observer, g_2 {
    public final Function1 function;

    public MiniTimelineObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final a_2<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another Observer that also implements g_2 can be equal, and only when its a()
        // returns an equal function.
        return other instanceof Observer && other instanceof g_2 ?
                Intrinsics.areEqual(this.function, ((g_2) other).a())
                : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
