/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged passes each value
 * straight to the function. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function compare equal.
 */
package uk.co.dalnovan.ui.plans.trip.edit;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        Function<?> otherFunction = null;
        // Only another Observer that is also a FunctionAdapter can be equal; any other object,
        // including null, gives false.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            otherFunction = ((FunctionAdapter) obj).getFunctionDelegate();

            // areEqual is null-safe, so a null delegate on the other side yields false instead of
            // throwing.
            result = Intrinsics.areEqual(function, otherFunction);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }
}
