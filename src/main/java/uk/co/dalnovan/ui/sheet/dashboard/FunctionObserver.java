/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, and onChanged passes each new
 * value straight to that function.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Observer that forwards every change to the wrapped function; equality follows that function
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash follow the wrapped function, so two instances around the same function
        // count as one observer. Any other Observer that is also a FunctionAdapter compares by its
        // delegate.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public FunctionObserver(Function1 function) {
        super();
        this.function = function;
    }
}
