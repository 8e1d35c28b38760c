/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and passes each changed value to
 * it. Equality and hash follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package uk.co.dalnovan.ui.plans.trip.stop;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object other) {
        // Another object is equal only when it is both an Observer and a FunctionAdapter and its
        // delegate equals this function.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
