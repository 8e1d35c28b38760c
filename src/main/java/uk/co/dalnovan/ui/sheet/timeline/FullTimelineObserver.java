/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each new value is passed to the
 * function. Equality and hashing follow the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package uk.co.dalnovan.ui.sheet.timeline;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;



public final class FullTimelineObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FullTimelineObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is ignored; only its side effects matter.
        this.function.invoke(value);
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another Observer that also implements FunctionAdapter can be equal, and only when its getFunctionDelegate()
        // returns an equal function.
        return other instanceof Observer && other instanceof FunctionAdapter ?
                Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same function that equals compares, so equal observers also have equal hash
        // codes.
        return this.function.hashCode();
    }
}
