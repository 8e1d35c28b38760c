package uk.co.dalnovan.ui.sheet.mapPreferences;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import cast.g_2;

/**
 * Forwards each value to the wrapped function, and equality and hashing depend only on that
 * function.
 */
public final class MapPrefChangeObserver<T> implements Observer<T>, g_2 {
    public final Function1 function;

    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof g_2)) {
            return false;
        }
        // Only an object that is both an Observer and a g_2 can compare equal.
        return Intrinsics.areEqual(function, ((g_2) obj).a());
    }

    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final qf.a_2<?> a() {
        return function;
    }

    public MapPrefChangeObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(T t) {
        function.invoke(t);
    }
}
