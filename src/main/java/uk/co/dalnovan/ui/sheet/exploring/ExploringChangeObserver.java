/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that forwards each changed value
 * to the function. Equality and the hash code both come from the wrapped function, so two wrappers
 * around the same function compare equal.
 */
package uk.co.dalnovan.ui.sheet.exploring;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class ExploringChangeObserver<T> implements Observer<T>, FunctionAdapter {
    public final Function1 function;

    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        // Only an object that is both an Observer and a FunctionAdapter can compare equal.
        return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashing only the function keeps hashCode consistent with equals, which compares nothing
        // but the delegate.
        return function.hashCode();
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return function;
    }

    public ExploringChangeObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(T t) {
        // Whatever the function returns is discarded.
        function.invoke(t);
    }
}
