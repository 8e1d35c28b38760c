/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and passes each emitted value
 * straight to it; equality and hashing follow the wrapped function, so two wrappers around one
 * function are equal.
 */
package uk.co.dalnovan.ui.plans.trip.checklist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

/**
 * Adapts an Function1 to LiveData's Observer interface.
 */
public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function12) {
        this.function = function12;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // Matches any Observer that is also a FunctionAdapter whose delegate equals this
            // function, not only another ObserverWrapper.
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same function that equals compares, keeping the two consistent.
        return this.function.hashCode();
    }
}
