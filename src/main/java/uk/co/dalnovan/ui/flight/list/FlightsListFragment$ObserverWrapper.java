/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface. Each onChanged value
 * is handed straight to the function, and equality and hashing follow the wrapped function, not
 * the wrapper.
 */
package uk.co.dalnovan.ui.flight.list;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

// Passes LiveData updates on to a Kotlin function
public final class FlightsListFragment$ObserverWrapper
implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object other) {
        // Equal to any Observer that is also a FunctionAdapter with an equal delegate, so two
        // wrappers around one function compare equal.
        return other instanceof Observer && other instanceof FunctionAdapter ?
                Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public FlightsListFragment$ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
