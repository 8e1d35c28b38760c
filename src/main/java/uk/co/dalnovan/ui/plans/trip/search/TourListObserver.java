/*
 * Wraps a function so TourListFragment can register it as a LiveData Observer, passing each
 * emitted value straight to it.
 */
package uk.co.dalnovan.ui.plans.trip.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

// Adapts a Function1 to a LiveData Observer
public final class TourListObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public TourListObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
        // wrappers around one function match; hashCode below delegates to the same function to
        // stay consistent.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter)(other)).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
