/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, passing each new value straight to
 * it. equals and hashCode depend only on the wrapped function, so wrappers built around the same
 * function are interchangeable.
 */
package uk.co.dalnovan.ui.sheet.mapPreferences;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class MapPrefChangeObserver<T> implements Observer<T>, FunctionAdapter {
    public final Function1 function;

    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Only an object that is both an Observer and a FunctionAdapter can compare equal.
        return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        // Matches equals, which looks only at the delegate function.
        return function.hashCode();
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return function;
    }

    public MapPrefChangeObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(T t) {
        // The function's result is ignored; only its side effects matter.
        function.invoke(t);
    }
}
